package com.example.xxmdb.bean;

import java.util.List;

/**
 * Reply of order/searchExpress: the tracking result for one parcel. ActivityCKWL reads result
 * without a null check, so a reply without result fails there.
 */
public class ApiCKWL {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Tracking number, carrier name and the tracking steps, newest first as the timeline shows
     * them.
     */
    public static class ResultBean {

        private String number;
        private String expName;
        private List<ListBean> list;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getExpName() {
            return expName;
        }

        public void setExpName(String expName) {
            this.expName = expName;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One tracking step: its time and status text.
         */
        public static class ListBean {

            private String time;
            private String status;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
