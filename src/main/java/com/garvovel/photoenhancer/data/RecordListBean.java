/*
 * Holds the benefit list reply: two counters at the top and a nested page object with paging
 * numbers and a list of records. The classes only hold values through getters and setters and
 * compute no totals, so the counters arrive as sent. Int fields the reply leaves out stay 0, and
 * the list stays null.
 */
package com.garvovel.photoenhancer.data;

import java.util.List;

/**
 * Reply of /account/benefit/getList: the permanent and the expiring times left, and one page of
 * the account's use and top-up records.
 */
public class RecordListBean {
    private int times;
    /**
     * Kept apart from times and never added to it here, so a screen that shows one total must sum
     * both; for example 5 and 2 make 7.
     */
    private int overdueTimes;
    private AccountBenefitDetailVos accountBenefitDetailVos;

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getOverdueTimes() {
        return overdueTimes;
    }

    public void setOverdueTimes(int overdueTimes) {
        this.overdueTimes = overdueTimes;
    }

    public AccountBenefitDetailVos getAccountBenefitDetailVos() {
        return accountBenefitDetailVos;
    }

    public void setAccountBenefitDetailVos(AccountBenefitDetailVos accountBenefitDetailVos) {
        this.accountBenefitDetailVos = accountBenefitDetailVos;
    }

    public static class AccountBenefitDetailVos {
        /**
         * Page numbers arrive as sent. A caller loading more can compare curPage with totalPage:
         * page 2 of 2 means nothing is left to load.
         */
        private int curPage;
        private int totalPage;
        private int pageSize;
        private int totalCount;
        /**
         * Null when the reply carries no records, so callers must check it before iterating.
         */
        private List<ObjectBean> object;

        public int getCurPage() {
            return curPage;
        }

        public void setCurPage(int curPage) {
            this.curPage = curPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<ObjectBean> getObject() {
            return object;
        }

        public void setObject(List<ObjectBean> object) {
            this.object = object;
        }

        /** One record: incomeType "IN" adds num times, "OUT" spends them. */
        public static class ObjectBean {
            private String title;
            /**
             * Kept as the server's string and not parsed here.
             */
            private String successDate;
            private String incomeType;
            /**
             * A plain count whose direction comes from incomeType, so an OUT record with num 3
             * means 3 used, not -3.
             */
            private int num;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSuccessDate() {
                return successDate;
            }

            public void setSuccessDate(String successDate) {
                this.successDate = successDate;
            }

            public String getIncomeType() {
                return incomeType;
            }

            public void setIncomeType(String incomeType) {
                this.incomeType = incomeType;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
