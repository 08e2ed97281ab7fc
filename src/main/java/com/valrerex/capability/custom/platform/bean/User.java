/*
 * Holds one user's profile, token, membership and time values as mutable strings plus two boolean
 * flags, read and written through plain getters and setters. deepCopySelf pushes this object's
 * values into another User, while clone gives a field-for-field copy. Equality and hashing both
 * rest on the text JsonUtil produces for the object, so two Users count as equal when their
 * serialized forms match. toString writes out every field.
 */
package com.valrerex.capability.custom.platform.bean;

import android.text.TextUtils;

import com.cmcc.migux.util.JsonUtil;

/**
 * Implementing Cloneable is what lets clone call super.clone without a CloneNotSupportedException.
 */
public class User implements Cloneable {

    /**
     * Apart from isVip and chinaMoblie, every field is a String, stored and returned as given with
     * no validation or defaulting.
     */
    private String uid;
    private String usertoken;
    private String uname;
    private String gender;
    private String mobile;
    private String avatar;
    private String location;
    private String movieTicket;
    private String userhead;
    private String membervalidity;
    private String historylist;
    private String birthday;
    private String signature;
    //是否是vip
    private boolean isVip;

    private String userType;
    private String sdkToken;
    private String isThirdLogin;
    private String vipLevel;
    /**
     * Spelled chinaMoblie here and in its accessors; renaming it also changes the accessor names
     * and the toString label.
     */
    private boolean chinaMoblie;
    private String carrierCode;


    private String collection;
    private String userInfo;
    private String sign;
    private String userNum;
    private String videoSetting;
    private String userOriginType;
    private String replay7days;

    private String memberTitle;
    private String memberIcons;
    private String memberIconsDetails;
    private String memberRights;

    private String imei;

    private String verticalMemberInfo;

    private String nbaMemberInfo;


    /**
     * Four time values kept as plain strings, with no parsing or format check anywhere in this
     * class.
     */
    private String updateTime;
    private String createTime;
    private String snameTime;
    private String pictureTime;

    public String getNbaMemberInfo() {
        return nbaMemberInfo;
    }

    public void setNbaMemberInfo(String nbaMemberInfo) {
        this.nbaMemberInfo = nbaMemberInfo;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsertoken() {
        return usertoken;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMovieTicket() {
        return movieTicket;
    }

    public void setMovieTicket(String movieTicket) {
        this.movieTicket = movieTicket;
    }

    public String getUserhead() {
        return userhead;
    }

    public void setUserhead(String userhead) {
        this.userhead = userhead;
    }

    public String getMembervalidity() {
        return membervalidity;
    }

    public void setMembervalidity(String membervalidity) {
        this.membervalidity = membervalidity;
    }

    public String getHistorylist() {
        return historylist;
    }

    public void setHistorylist(String historylist) {
        this.historylist = historylist;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * The getter keeps the field's is prefix, while the setter drops it and is named setVip.
     */
    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getSdkToken() {
        return sdkToken;
    }

    public void setSdkToken(String sdkToken) {
        this.sdkToken = sdkToken;
    }

    public String getIsThirdLogin() {
        return isThirdLogin;
    }

    public void setIsThirdLogin(String isThirdLogin) {
        this.isThirdLogin = isThirdLogin;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public boolean isChinaMoblie() {
        return chinaMoblie;
    }

    public void setChinaMoblie(boolean chinaMoblie) {
        this.chinaMoblie = chinaMoblie;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public String getCollection() {
        return collection;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public String getVideoSetting() {
        return videoSetting;
    }

    public void setVideoSetting(String videoSetting) {
        this.videoSetting = videoSetting;
    }

    public String getUserOriginType() {
        return userOriginType;
    }

    public void setUserOriginType(String userOriginType) {
        this.userOriginType = userOriginType;
    }

    public String getReplay7days() {
        return replay7days;
    }

    public void setReplay7days(String replay7days) {
        this.replay7days = replay7days;
    }

    public void setMemberTitle(String memberTitle) {
        this.memberTitle = memberTitle;
    }

    public String getMemberTitle() {
        return memberTitle;
    }

    public void setMemberIcons(String memberIcons) {
        this.memberIcons = memberIcons;
    }

    public String getMemberIcons() {
        return memberIcons;
    }

    public String getMemberIconsDetails() {
        return memberIconsDetails;
    }

    public void setMemberIconsDetails(String memberIconsDetails) {
        this.memberIconsDetails = memberIconsDetails;
    }

    public void setMemberRights(String memberRights) {
        this.memberRights = memberRights;
    }

    public String getMemberRights() {
        return memberRights;
    }

    public String getVerticalMemberInfo() {
        return verticalMemberInfo;
    }

    public void setVerticalMemberInfo(String verticalMemberInfo) {
        this.verticalMemberInfo = verticalMemberInfo;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getKeyOpinionLeader() {
        return keyOpinionLeader;
    }

    public void setKeyOpinionLeader(String keyOpinionLeader) {
        this.keyOpinionLeader = keyOpinionLeader;
    }

    /**
     * Declared after its accessors, which Java allows; it is still copied by deepCopySelf and
     * printed by toString.
     */
    private String keyOpinionLeader;

    /**
     * Copies this object's values into the given target through its setters, overwriting what it
     * held; a null target is ignored. The fields are Strings and booleans, so sharing the String
     * references leaves the two objects independent: a later setUname on either does not affect
     * the other.
     */
    public void deepCopySelf(User user) {
        if (user == null) {
            return;
        }
        // Each setter call copies one field, so a field added to User needs its own call here, or
        // copies keep the target's old value for it.
        user.setUid(this.uid);
        user.setUsertoken(this.usertoken);
        user.setUname(this.uname);
        user.setGender(this.gender);
        user.setMobile(this.mobile);
        user.setAvatar(this.avatar);
        user.setLocation(this.location);
        user.setMovieTicket(this.movieTicket);
        user.setUserhead(this.userhead);
        user.setMembervalidity(this.membervalidity);
        user.setHistorylist(this.historylist);
        user.setBirthday(this.birthday);
        user.setSignature(this.signature);
        user.setVip(this.isVip);
        user.setUserType(this.userType);
        user.setSdkToken(this.sdkToken);
        user.setIsThirdLogin(this.isThirdLogin);
        user.setVipLevel(this.vipLevel);
        user.setChinaMoblie(this.chinaMoblie);
        user.setCarrierCode(this.carrierCode);
        user.setCollection(this.collection);
        user.setUserInfo(this.userInfo);
        user.setSign(this.sign);
        user.setUserNum(this.userNum);
        user.setVideoSetting(this.videoSetting);
        user.setUserOriginType(this.userOriginType);
        user.setReplay7days(this.replay7days);
        user.setMemberTitle(this.memberTitle);
        user.setMemberIcons(this.memberIcons);
        user.setMemberIconsDetails(this.memberIconsDetails);
        user.setMemberRights(this.memberRights);
        user.setVerticalMemberInfo(this.verticalMemberInfo);
        user.setFootballMemberInfo(this.footballMemberInfo);
        user.setNbaMemberInfo(this.nbaMemberInfo);
        user.setImei(this.imei);
        user.setKeyOpinionLeader(this.keyOpinionLeader);
        user.setSnameTime(this.snameTime);
        user.setPictureTime(this.pictureTime);
    }

    @Override
    public String toString() {
        // Each String is quoted and each boolean is not, and a null field prints as 'null' inside
        // the quotes, so a null value and the literal text null look the same; for example a null
        // uid gives User{uid='null', ...
        return "User{" +
                "uid='" + uid + '\'' +
                ", usertoken='" + usertoken + '\'' +
                ", uname='" + uname + '\'' +
                ", gender='" + gender + '\'' +
                ", mobile='" + mobile + '\'' +
                ", avatar='" + avatar + '\'' +
                ", location='" + location + '\'' +
                ", movieTicket='" + movieTicket + '\'' +
                ", userhead='" + userhead + '\'' +
                ", membervalidity='" + membervalidity + '\'' +
                ", historylist='" + historylist + '\'' +
                ", birthday='" + birthday + '\'' +
                ", signature='" + signature + '\'' +
                ", isVip=" + isVip +
                ", userType='" + userType + '\'' +
                ", sdkToken='" + sdkToken + '\'' +
                ", isThirdLogin='" + isThirdLogin + '\'' +
                ", vipLevel='" + vipLevel + '\'' +
                ", chinaMoblie=" + chinaMoblie +
                ", carrierCode='" + carrierCode + '\'' +
                ", collection='" + collection + '\'' +
                ", userInfo='" + userInfo + '\'' +
                ", sign='" + sign + '\'' +
                ", userNum='" + userNum + '\'' +
                ", videoSetting='" + videoSetting + '\'' +
                ", userOriginType='" + userOriginType + '\'' +
                ", replay7days='" + replay7days + '\'' +
                ", memberTitle='" + memberTitle + '\'' +
                ", memberIcons='" + memberIcons + '\'' +
                ", memberIconsDetails='" + memberIconsDetails + '\'' +
                ", memberRights='" + memberRights + '\'' +
                ", imei='" + imei + '\'' +
                ", verticalMemberInfo='" + verticalMemberInfo + '\'' +
                ", nbaMemberInfo='" + nbaMemberInfo + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", createTime='" + createTime + '\'' +
                ", snameTime='" + snameTime + '\'' +
                ", pictureTime='" + pictureTime + '\'' +
                ", keyOpinionLeader='" + keyOpinionLeader + '\'' +
                ", footballMemberInfo='" + footballMemberInfo + '\'' +
                '}';
    }

    /**
     * Overridden together with hashCode below; both rely on JsonUtil output, so changing what
     * JsonUtil serializes changes equality for every User.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Null and non-User arguments are never equal; instanceof also accepts subclasses of User.
        if (o instanceof User) {
            try {
                // Serializes both objects and compares the text, so the result depends on which
                // fields JsonUtil writes; if both serializations are null, TextUtils.equals treats
                // them as equal. For example, two Users differing only in uname give different
                // JSON and compare unequal.
                return TextUtils.equals(JsonUtil.toJson((User) o),
                        JsonUtil.toJson(this));
            } catch (Exception e) {
                // A serialization failure is printed to standard error and treated as not equal,
                // so equals does not throw from this path.
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * Hashes the same JsonUtil text that equals compares, so equal Users give equal hash codes.
     */
    @Override
    public int hashCode() {
        try {
            Object json = JsonUtil.toJson(this);
            // A null serialization hashes to 0, the same value the failure path below returns.
            return json == null ? 0 : json.toString().hashCode();
        } catch (Exception e) {
            // As in equals, the exception is printed rather than thrown.
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field reference, which is a full copy here because every field
        // is a String or boolean; unlike deepCopySelf it also carries updateTime and createTime.
        return super.clone();
    }

    /**
     * Like keyOpinionLeader, it is declared below the other fields yet included in deepCopySelf
     * and toString.
     */
    private String footballMemberInfo;

    public String getFootballMemberInfo() {
        return footballMemberInfo;
    }

    public void setFootballMemberInfo(String footballMemberInfo) {
        this.footballMemberInfo = footballMemberInfo;
    }

    /**
     * deepCopySelf does not copy updateTime or createTime, so a target keeps its own values for
     * these two; clone does carry them.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Unlike updateTime and createTime, snameTime and pictureTime are copied by deepCopySelf.
     */
    public String getSnameTime() {
        return snameTime;
    }

    public void setSnameTime(String snameTime) {
        this.snameTime = snameTime;
    }

    public String getPictureTime() {
        return pictureTime;
    }

    public void setPictureTime(String pictureTime) {
        this.pictureTime = pictureTime;
    }
}
