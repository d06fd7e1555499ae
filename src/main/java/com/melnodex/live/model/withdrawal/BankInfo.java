package com.melnodex.live.model.withdrawal;

/**
 * One bound bank card: its id for withdrawals, the bank, the card number and the holder.
 */
public class BankInfo {

    private int id;
    private String bank_name;
    private String bank_card;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_card() {
        return bank_card;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
