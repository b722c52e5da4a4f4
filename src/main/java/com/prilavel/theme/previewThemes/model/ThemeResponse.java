/*
 * Wraps one response listing themes: an Mth part holding a message, the theme list, and a Ui part
 * holding a paging-forward string, with each field read and replaced only through its getter and
 * setter.
 */
package com.prilavel.theme.previewThemes.model;

import a6.b_2;

import com.prilavel.util.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class ThemeResponse extends BaseModel {

    @b_2("mth")
    private Mth mth;

    /**
     * Starts as an empty list, so getThemeList returns non-null unless setThemeList is given null.
     */
    @b_2("themes")
    private List<ThemeModel> themeList = new ArrayList<>();

    @b_2("ui")
    private Ui ui;

    public Mth getMth() {
        return mth;
    }

    public List<ThemeModel> getThemeList() {
        return themeList;
    }

    public Ui getUi() {
        return ui;
    }

    public void setMth(Mth mth) {
        this.mth = mth;
    }

    public void setThemeList(List<ThemeModel> themeList) {
        this.themeList = themeList;
    }

    public void setUi(Ui ui) {
        this.ui = ui;
    }

    /**
     * An inner, non-static class, so each instance needs an enclosing ThemeResponse to be created.
     */
    public class Mth extends BaseModel {

        public String message;

        public String getMessage() {
            return message;
        }

    }

    public class Ui extends BaseModel {

        @b_2("pagingForward")
        private String pagingForward;

        public String getPagingForward() {
            return pagingForward;
        }

        public void setPagingForward(String pagingForward) {
            this.pagingForward = pagingForward;
        }

    }
}
