/*
 * Response shape with public fields and no accessors: code plus a DataBean carrying a mobile,
 * amount, user_id, username and a nested list of coupons, each with a title, description and id.
 */
package com.alletor.mvp.model.entity;

import java.util.List;

/**
 * @category 预存金额
 */
public class AmountMoneyBeanNew {

    public int code;
    public DataBean data;

    public static class DataBean {

        public String mobile;
        public int amount;
        public int user_id;
        public String username;
        public List<CouponsBean> coupons;

        public static class CouponsBean {

            public String title;
            public String description;
            public int id;
        }
    }
}
