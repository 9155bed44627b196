/*
 * Describes, for each named city entry, five insurance items. Each item has an integer max and
 * minimum plus company and personal proportion strings. It does not extend BaseEntity: the top
 * level is only the ctites list. All five fields of CtitesBean share the InsuranceBean type, so
 * one class fixes the shape of every item. Because the proportions stay as text, any arithmetic on
 * them requires the caller to parse them first.
 */
package com.galtevo.gczb.home.entity;

import java.io.Serializable;
import java.util.List;

public class InsurancePlanningEntity implements Serializable {

    private List<CtitesBean> ctites;

    public List<CtitesBean> getCtites() {
        return ctites;
    }

    public void setCtites(List<CtitesBean> ctites) {
        this.ctites = ctites;
    }

    /**
     * One city entry: a name plus five InsuranceBean references. Any of the five may be null if it
     * was never set.
     */
    public static class CtitesBean implements Serializable {

        private String name;
        private InsuranceBean yanglao;
        private InsuranceBean yiliao;
        private InsuranceBean shiye;
        private InsuranceBean gongshang;
        private InsuranceBean shengyu;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public InsuranceBean getYanglao() {
            return yanglao;
        }

        public void setYanglao(InsuranceBean yanglao) {
            this.yanglao = yanglao;
        }

        public InsuranceBean getYiliao() {
            return yiliao;
        }

        public void setYiliao(InsuranceBean yiliao) {
            this.yiliao = yiliao;
        }

        public InsuranceBean getShiye() {
            return shiye;
        }

        public void setShiye(InsuranceBean shiye) {
            this.shiye = shiye;
        }

        public InsuranceBean getGongshang() {
            return gongshang;
        }

        public void setGongshang(InsuranceBean gongshang) {
            this.gongshang = gongshang;
        }

        public InsuranceBean getShengyu() {
            return shengyu;
        }

        public void setShengyu(InsuranceBean shengyu) {
            this.shengyu = shengyu;
        }
    }

    /**
     * The bounds and proportions for one insurance item. Nothing enforces minimum <= max or any
     * particular proportion format.
     */
    public static class InsuranceBean implements Serializable {

        /**
         * An int, so an unset bound reads as 0 and cannot be told apart from a real 0.
         */
        private int max;
        private int minimum;
        /**
         * Kept as text, and this class does not fix its format. A caller doing arithmetic must
         * parse it and handle null or malformed values itself.
         */
        private String companyProportion;
        private String personalProportion;

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public int getMinimum() {
            return minimum;
        }

        public void setMinimum(int minimum) {
            this.minimum = minimum;
        }

        public String getCompanyProportion() {
            return companyProportion;
        }

        public void setCompanyProportion(String companyProportion) {
            this.companyProportion = companyProportion;
        }

        public String getPersonalProportion() {
            return personalProportion;
        }

        public void setPersonalProportion(String personalProportion) {
            this.personalProportion = personalProportion;
        }
    }
}
