/*
 * Carries one set of calculated results as thirteen strings: five unprefixed item values, five
 * matching personal_ values and three totals. SocialSecurityFragment reads it from the bus. It
 * shows the unprefixed values in its company views and the personal_ values in its person views.
 * Nothing is computed or checked here; each value passes through exactly as given to the
 * constructor.
 */
package com.galtevo.gczb.home.event;

public class CalculationResultEvent {
    /**
     * Fields are package-private, so other classes in this package can read or change them
     * directly, bypassing the setters.
     */
    String yanglao;
    String shiye;
    String gongshang;
    String shengyu;
    String yiliao;
    /**
     * The totals are stored as given; nothing here checks that companytotal, personaltotal and
     * total match the sums of the item values.
     */
    String companytotal;
    String personaltotal;
    String total;
    /**
     * Each personal_ field pairs with the unprefixed field of the same suffix, for example
     * personal_shiye with shiye.
     */
    String personal_yanglao;
    String personal_shiye;
    String personal_gongshang;
    String personal_shengyu;
    String personal_yiliao;

    /**
     * Parameter order is five unprefixed values, then companytotal, personaltotal and total, then
     * the five personal_ values. Because every parameter is a String, a call that swaps two
     * arguments still compiles and silently shows values in the wrong views.
     */
    public CalculationResultEvent(String yanglao, String shiye, String gongshang, String shengyu, String yiliao,
                                  String companytotal, String personaltotal, String total, String personal_yanglao,
                                  String personal_shiye, String personal_gongshang, String personal_shengyu,
                                  String personal_yiliao) {
        this.yanglao = yanglao;
        this.shiye = shiye;
        this.gongshang = gongshang;
        this.shengyu = shengyu;
        this.yiliao = yiliao;
        this.companytotal = companytotal;
        this.personaltotal = personaltotal;
        this.total = total;
        this.personal_yanglao = personal_yanglao;
        this.personal_shiye = personal_shiye;
        this.personal_gongshang = personal_gongshang;
        this.personal_shengyu = personal_shengyu;
        this.personal_yiliao = personal_yiliao;
    }

    public String getPersonal_yanglao() {
        return personal_yanglao;
    }

    public void setPersonal_yanglao(String personal_yanglao) {
        this.personal_yanglao = personal_yanglao;
    }

    public String getPersonal_shiye() {
        return personal_shiye;
    }

    public void setPersonal_shiye(String personal_shiye) {
        this.personal_shiye = personal_shiye;
    }

    public String getPersonal_gongshang() {
        return personal_gongshang;
    }

    public void setPersonal_gongshang(String personal_gongshang) {
        this.personal_gongshang = personal_gongshang;
    }

    public String getPersonal_shengyu() {
        return personal_shengyu;
    }

    public void setPersonal_shengyu(String personal_shengyu) {
        this.personal_shengyu = personal_shengyu;
    }

    public String getPersonal_yiliao() {
        return personal_yiliao;
    }

    public void setPersonal_yiliao(String personal_yiliao) {
        this.personal_yiliao = personal_yiliao;
    }

    public String getYanglao() {
        return yanglao;
    }

    public void setYanglao(String yanglao) {
        this.yanglao = yanglao;
    }

    public String getShiye() {
        return shiye;
    }

    public void setShiye(String shiye) {
        this.shiye = shiye;
    }

    public String getGongshang() {
        return gongshang;
    }

    public void setGongshang(String gongshang) {
        this.gongshang = gongshang;
    }

    public String getShengyu() {
        return shengyu;
    }

    public void setShengyu(String shengyu) {
        this.shengyu = shengyu;
    }

    public String getYiliao() {
        return yiliao;
    }

    public void setYiliao(String yiliao) {
        this.yiliao = yiliao;
    }

    public String getCompanytotal() {
        return companytotal;
    }

    public void setCompanytotal(String companytotal) {
        this.companytotal = companytotal;
    }

    public String getPersonaltotal() {
        return personaltotal;
    }

    public void setPersonaltotal(String personaltotal) {
        this.personaltotal = personaltotal;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
