package com.example.xxmdb.bean.a6;

import java.util.List;

/**
 * Home banners. Only DataBean is parsed, from the data of banner/getBannerList.
 */
public class MainBannerBean {

    /**
     * The picture banners and the video banners. A path that does not start with "http" lies under
     * the CDN.
     */
    public static class DataBean {

        private List<PicBean> pic;
        private List<VideoBean> video;

        public List<PicBean> getPic() {
            return pic;
        }

        public void setPic(List<PicBean> pic) {
            this.pic = pic;
        }

        public List<VideoBean> getVideo() {
            return video;
        }

        public void setVideo(List<VideoBean> video) {
            this.video = video;
        }

        /**
         * One picture banner.
         */
        public static class PicBean {

            private String banner_pic;
            private String banner_type;
            private String url;

            public String getBanner_type() {
                return banner_type;
            }

            public void setBanner_type(String banner_type) {
                this.banner_type = banner_type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getBanner_pic() {
                return banner_pic;
            }

            public void setBanner_pic(String banner_pic) {
                this.banner_pic = banner_pic;
            }
        }

        /**
         * One video banner: the video, its cover, the banner type, which must be a number, and the
         * page its link button opens.
         */
        public static class VideoBean {

            private String video_url;
            private String video_cover;
            private String banner_type;
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getVideo_cover() {
                return video_cover;
            }

            public void setVideo_cover(String video_cover) {
                this.video_cover = video_cover;
            }

            public String getBanner_type() {
                return banner_type;
            }

            public void setBanner_type(String banner_type) {
                this.banner_type = banner_type;
            }
        }
    }
}
