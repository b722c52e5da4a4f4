/*
 * Holds one profile record: the phone number, name, gender and birthday are fixed when it is
 * built, while updatedAt and genderValue can be changed later through their setters. The
 * constructor never sets genderValue, so it stays null until setGenderValue is called.
 */
package com.prilavel.account.data.oldlocal;

@Deprecated
public class ProfileDataModel {

    private final String loginPhoneNumber;
    private final String name;
    private final String gender;
    private final String birthDay;
    /**
     * A boxed Long, so null can be passed in or set, and getUpdatedAt returns it unchanged.
     */
    private Long updatedAt;
    private String genderValue;

    public ProfileDataModel(String loginPhoneNumber, String name, String gender
            , String birthDay, Long updatedAt) {
        this.loginPhoneNumber = loginPhoneNumber;
        this.name = name;
        this.gender = gender;
        this.birthDay = birthDay;
        this.updatedAt = updatedAt;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public String getGender() {
        return gender;
    }

    public String getGenderValue() {
        return genderValue;
    }

    public String getLoginPhoneNumber() {
        return loginPhoneNumber;
    }

    public String getName() {
        return name;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public void setGenderValue(String genderValue) {
        this.genderValue = genderValue;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
