/*
 * Holds a category code and a title, filled from JSON through the SerializedName keys or from a
 * Parcel, and written back to a Parcel so it can travel between Android components.
 */
package com.prilavel.payment.internetpacks.ui.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CategoriesItem implements Parcelable
{



        /**
         * Rebuilds each instance through the Parcel constructor; newArray only allocates an empty
         * array of the requested size.
         */
        public static final Creator<CategoriesItem> CREATOR = new Creator<CategoriesItem>() {
            @Override
            public CategoriesItem createFromParcel(Parcel in) {
                return new CategoriesItem(in);
            }

            @Override
            public CategoriesItem[] newArray(int size) {
                return new CategoriesItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
        @SerializedName("category")
        private String category;
        @SerializedName("title")
        private String title;

        /**
         * Reads category and then title, the same order writeToParcel writes them; changing the
         * order on one side only would swap the two values.
         */
        public CategoriesItem(Parcel in)
        {
            category = in.readString();
            title = in.readString();

        }

        public CategoriesItem(String category , String title)
        {
            this.category=  category;
            this.title = title;
        }

        public String getCategory(){
            return category;
        }

        public String getTitle(){
            return title;
        }

        @Override
        public String toString(){
            return
                    "CategoriesItem{" +
                            "category = '" + category + '\'' +
                            ",title = '" + title + '\'' +
                            "}";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(category);

            dest.writeString(title);
        }


}
