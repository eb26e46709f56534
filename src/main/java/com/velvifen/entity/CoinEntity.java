/*
 * Holds one coin's deposit and withdrawal settings as a mutable, serializable bean, and uses
 * isDisable to decide whether a deposit or withdrawal is switched off for it. equals and hashCode
 * rest on protocol alone. Two entries with the same protocol but different names therefore count
 * as the same coin in sets and as map keys. Most accessors copy a field in and out unchanged. The
 * status setter and the camel-case flag setters take Integer and unbox it into an int field.
 */
package com.velvifen.entity;

import java.io.Serializable;
import java.util.Objects;

public class CoinEntity implements Serializable {
    private String contractAddress;
    private String addressUrl;
    private String coinname;
    private int protocol;
    private String protocolname;
    private int decimals;
    private double withdrawfee;
    private double minwithdrawfee;
    private int isautowithdraw;
    private double minwithdraw;
    private double maxwithdraw;
    private double minrecharge;
    private int confirms;
    private int status;
    /**
     * isrecharge and isRecharge are separate fields with separate accessors, and so are iswithdraw
     * and isWithDraw. Only the camel-case pair feeds isDisable, so setting a lower-case one does
     * not change its result.
     */
    private int isrecharge;
    private int isRecharge;
    private int iswithdraw;
    private int isWithDraw;

    private int memoFlag;

    public String getContractAddress() {
        return contractAddress;
    }

    public void setContractAddress(String contractAddress) {
        this.contractAddress = contractAddress;
    }

    public String getAddressUrl() {
        return addressUrl;
    }

    public void setAddressUrl(String addressUrl) {
        this.addressUrl = addressUrl;
    }

    public int getMemoFlag() {
        return memoFlag;
    }

    public void setMemoFlag(int memoFlag) {
        this.memoFlag = memoFlag;
    }

    private String memoaddress;

    public String getCoinName() {
        return coinname;
    }

    public void setCoinname(String coinname) {
        this.coinname = coinname;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public String getProtocolName() {
        return protocolname;
    }

    public void setProtocolname(String protocolname) {
        this.protocolname = protocolname;
    }

    public int getDecimals() {
        return decimals;
    }

    public void setDecimals(int decimals) {
        this.decimals = decimals;
    }

    public double getWithDrawFee() {
        return withdrawfee;
    }

    public void setWithdrawfee(double withdrawfee) {
        this.withdrawfee = withdrawfee;
    }

    public double getMinWithDrawFee() {
        return minwithdrawfee;
    }

    public void setMinwithdrawfee(double minwithdrawfee) {
        this.minwithdrawfee = minwithdrawfee;
    }

    public int getIswithdraw() {
        return iswithdraw;
    }

    public void setIswithdraw(int iswithdraw) {
        this.iswithdraw = iswithdraw;
    }

    public int getIsrecharge() {
        return isrecharge;
    }

    public void setIsrecharge(int isrecharge) {
        this.isrecharge = isrecharge;
    }

    public int getIsautowithdraw() {
        return isautowithdraw;
    }

    public void setIsautowithdraw(int isautowithdraw) {
        this.isautowithdraw = isautowithdraw;
    }

    public double getMinWithDraw() {
        return minwithdraw;
    }

    public void setMinwithdraw(double minwithdraw) {
        this.minwithdraw = minwithdraw;
    }

    public double getMaxWithDraw() {
        return maxwithdraw;
    }

    public void setMaxwithdraw(double maxwithdraw) {
        this.maxwithdraw = maxwithdraw;
    }

    public double getMinRecharge() {
        return minrecharge;
    }

    public void setMinrecharge(double minrecharge) {
        this.minrecharge = minrecharge;
    }

    public int getConfirms() {
        return confirms;
    }

    public void setConfirms(int confirms) {
        this.confirms = confirms;
    }

    public String getMemoAddress() {
        return memoaddress;
    }

    public void setMemoAddress(String memoaddress) {
        this.memoaddress = memoaddress;
    }

    /**
     * status is an int, so this never returns null. An unset status reads as 0, which isDisable
     * treats as disabled.
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException before the field changes.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public int getIsRecharge() {
        return isRecharge;
    }

    /**
     * As with setStatus, a null argument fails on unboxing. An unset value stays 0, which makes
     * isDisable return true for atOptType 1.
     */
    public void setIsRecharge(Integer isRecharge) {
        this.isRecharge = isRecharge;
    }

    public int getIsWithDraw() {
        return isWithDraw;
    }

    public void setIsWithDraw(Integer isWithDraw) {
        this.isWithDraw = isWithDraw;
    }

    /**
     * Status 0 disables the coin for every operation type. Otherwise, type 1 checks the camel-case
     * recharge flag and type 2 the camel-case withdraw flag, with a flag of 0 meaning disabled.
     * Any other type counts as enabled. Example: status 1, isWithDraw 0 and atOptType 2 give true,
     * while the same coin with isRecharge 1 and atOptType 1 gives false.
     */
    public boolean isDisable(int atOptType) {
        boolean isDisalbe = false;
        if (getStatus() == 0) {
            isDisalbe = true;
        } else if (atOptType == 1) {//recharge
            isDisalbe = getIsRecharge() == 0;
        } else if (atOptType == 2) {//withdraw
            isDisalbe = getIsWithDraw() == 0;
        }
        return isDisalbe;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CoinEntity that = (CoinEntity) o;
        // Only protocol is compared, which matches the single field hashed in hashCode, so equal
        // objects always share a hash.
        return protocol == that.protocol;
    }

    @Override
    public int hashCode() {
        return Objects.hash(protocol);
    }
}
