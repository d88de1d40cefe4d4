/*
 * Describes a purchasable ticket with a price, name, useTime and promotions text, plus a list of
 * PromotionsRuleEntity rules, each pairing a count with a discount. The class only stores values.
 * No discount is applied to price here, and no setter checks its input.
 */
package com.alletor.mvp.model.entity;

import java.util.List;

/**
 * @category 洗车券
 */
public class WashCarTicketBean {
    private String promotions;
    private double price;
    private int id;
    /**
     * promotionsRule keeps the list reference it was given and is null until it is set.
     */
    private List<PromotionsRuleEntity> promotionsRule;
    private String name;
    private int useTime;

    /**
     * PromotionsRuleEntity is an inner class, so each rule holds a reference to an enclosing
     * WashCarTicketBean.
     */
    public class PromotionsRuleEntity {

        /**
         * wctId and id are Strings while the outer id is an int, so matching a rule to its ticket
         * needs a conversion.
         */
        private String wctId;
        private int count;
        private double discount;
        private String id;

        public void setWctId(String wctId) {
            this.wctId = wctId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWctId() {
            return wctId;
        }

        public int getCount() {
            return count;
        }

        public double getDiscount() {
            return discount;
        }

        public String getId() {
            return id;
        }
    }

    public void setPromotions(String promotions) {
        this.promotions = promotions;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPromotionsRule(List<PromotionsRuleEntity> promotionsRule) {
        this.promotionsRule = promotionsRule;
    }

    public String getPromotions() {
        return promotions;
    }

    public double getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public int getUseTime() {
        return useTime;
    }

    public int getId() {
        return id;
    }

    public List<PromotionsRuleEntity> getPromotionsRule() {
        return promotionsRule;
    }
}
