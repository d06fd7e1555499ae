/*
 * Plain holder of one card entry, with getter/setter pairs and no checks on any value.
 */
package com.melnodex.live.model.account;

/**
 * One adoption card: a share is capita pigs; number shares exist, already_num are taken;
 * youth_bean is the price of a share. select marks the chosen card on screen.
 */
public class ReserveCardBean {

    private String id;
    private String name;
    /**
     * capita and youth_bean are floats, so fractional values are kept, with float rounding: 0.1f,
     * for example, is not exactly 0.1.
     */
    private float capita;
    /**
     * Nothing keeps already_num at or below number, so a caller working out what is left, such as
     * 10 minus 3 giving 7, must guard against a negative result.
     */
    private int number;
    private int already_num;
    /**
     * should_bean and complete_num stay text, unlike the float youth_bean, and are not parsed
     * here.
     */
    private String should_bean;
    private String complete_num;
    private float youth_bean;
    /**
     * Screen-only flag, false by default and never sent by the server.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getCapita() {
        return capita;
    }

    public void setCapita(float capita) {
        this.capita = capita;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getAlready_num() {
        return already_num;
    }

    public void setAlready_num(int already_num) {
        this.already_num = already_num;
    }

    public String getShould_bean() {
        return should_bean;
    }

    public void setShould_bean(String should_bean) {
        this.should_bean = should_bean;
    }

    public String getComplete_num() {
        return complete_num;
    }

    public void setComplete_num(String complete_num) {
        this.complete_num = complete_num;
    }

    public float getYouth_bean() {
        return youth_bean;
    }

    public void setYouth_bean(float youth_bean) {
        this.youth_bean = youth_bean;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
