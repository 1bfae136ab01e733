/*
 * Mutable profile holder with plain getters and setters and no validation. sex is a boxed Integer,
 * so it can stay null when unset, where a primitive int would default to 0. province/provinceName
 * and city/cityName are separate fields that setters fill independently, so one of a pair can be
 * set without the other.
 */
package com.midevan.modcommon.entry.user;

import java.util.List;

/** The user's profile as read and updated on the profile screens; unset fields are left out. */
public class MineUserInfo {
    private String nickname;
    private String headPic;
    private Integer sex;
    private String birthday;
    private String province;
    private String city;
    private String provinceName;
    private String cityName;
    /**
     * The setter stores the list reference as given and the getter returns that same reference, so
     * changes to the list show through both.
     */
    private List<TagListDTO> tagList;

    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getHeadPic() { return headPic; }
    public void setHeadPic(String headPic) { this.headPic = headPic; }
    public Integer getSex() { return sex; }
    public void setSex(Integer sex) { this.sex = sex; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getProvinceName() { return provinceName; }
    public void setProvinceName(String provinceName) { this.provinceName = provinceName; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public List<TagListDTO> getTagList() { return tagList; }
    public void setTagList(List<TagListDTO> tagList) { this.tagList = tagList; }
}
