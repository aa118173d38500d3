// Part of the backend stand-in (see Backend.java): home tab, tutorials, banners, course search, app version.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class Home {

    static void register(Backend b) {
        b.mall("banner/getBannerList", req -> {
            JSONObject data = new JSONObject();
            data.put("pic", b.table("home", "banners"));
            data.put("video", b.table("home", "banner_videos"));
            return data;
        });
        b.mall("course/getCourseClass", req -> b.table("home", "course_classes"));
        // The courses of the category "classif_id" whose names hold "name" (each when given), ordered
        // by "look desc" or "time desc" (ties: newer first), one page (from 1) of "limit".
        b.mall("course/getCourseList", req -> {
            List<JSONObject> found = new ArrayList<>();
            for (Object o : b.table("home", "courses")) {
                JSONObject c = (JSONObject) o;
                if (!req.get("classif_id").isEmpty() && !req.get("classif_id").equals(c.getString("classif_index"))) continue;
                if (!c.getString("name").contains(req.get("name"))) continue;
                found.add(c);
            }
            Comparator<JSONObject> newer = Comparator.comparingLong(c -> -c.getLongValue("time"));
            found.sort(req.get("order").startsWith("look")
                    ? Comparator.<JSONObject>comparingLong(c -> -c.getLongValue("look")).thenComparing(newer) : newer);
            int limit = req.num("limit", 10);
            int from = Math.min(found.size(), (Math.max(req.num("page", 1), 1) - 1) * limit);
            return new JSONArray(new ArrayList<>(found.subList(from, Math.min(found.size(), from + limit))));
        });
        b.mall("course/addCourseLook", req -> {
            JSONObject c = course(b, req.need("course_index", "教程不存在"));
            c.put("look", c.getIntValue("look") + 1);
            return c.get("look");
        });
        b.mall("course/getSearchList", req -> {
            String id = req.account().getString("merchant_id");
            JSONArray mine = new JSONArray();
            for (Object o : b.table("home", "searches")) {
                if (id.equals(((JSONObject) o).getString("merchant_id"))) mine.add(0, o);
            }
            return mine;
        });
        // A keyword searched again moves to the front of the history.
        b.mall("course/addSearch", req -> {
            String id = req.account().getString("merchant_id");
            String word = req.need("key_word", "搜索内容不能为空");
            JSONArray t = b.table("home", "searches");
            t.removeIf(o -> id.equals(((JSONObject) o).getString("merchant_id")) && word.equals(((JSONObject) o).getString("key_word")));
            JSONObject s = new JSONObject();
            s.put("merchant_id", id);
            s.put("key_word", word);
            t.add(s);
            return null;
        });
        b.mall("course/delSearch", req -> {
            String id = req.account().getString("merchant_id");
            b.table("home", "searches").removeIf(o -> id.equals(((JSONObject) o).getString("merchant_id")));
            return null;
        });
        // The newest version, when it is newer than the app's "version"; else a refusal.
        b.mall("androidmer", req -> {
            JSONObject newest = b.db.getJSONObject("home").getJSONObject("app_version");
            if (compare(newest.getString("version"), req.get("version")) <= 0) throw new Backend.Fail("当前已是最新版本");
            JSONObject data = (JSONObject) newest.clone();
            data.put("new_url", b.domain() + newest.getString("new_url"));
            return data;
        });
    }

    private static JSONObject course(Backend b, String index) throws Backend.Fail {
        for (Object o : b.table("home", "courses")) {
            if (index.equals(((JSONObject) o).getString("course_index"))) return (JSONObject) o;
        }
        throw new Backend.Fail("教程不存在");
    }

    /** Compares dotted version names part by part as numbers: "1.10" is newer than "1.9". */
    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
