/*
 * Builds a fixed list of three menu entries for video, live TV and radio, and TV program and
 * radio. Each entry is an ItemInfo made of a key string, a title read from string resources and a
 * drawable icon.
 */
package app.menu2;

import com.prilavel.badesaba.R;

import android.content.Context;

import java.util.ArrayList;

import iteminfo.ItemInfo;
import app.location3.AppSettings;

public final class MenuItemsProvider {
                public final Context context;

                public MenuItemsProvider(Context context) {
                    this.context = context;
                    AppSettings.getInstance(context);
                }

                public final ArrayList<ItemInfo> buildMenuItems() {
                    // A new list is built on every call, so a caller may change it without
                    // affecting later calls.
                    ArrayList<ItemInfo> items = new ArrayList<>();
                    items.add(new ItemInfo("video", this.context.getString(R.string.HEAD_TITLE), R.drawable.tabitem_online_video));
                    items.add(new ItemInfo("live", this.context.getString(R.string.live_tv_radio), R.drawable.tabitem_live));
                    items.add(new ItemInfo("TVProgramAndRadio", this.context.getString(R.string.SUBMENU_TVPROGRAM_RADIO), R.drawable.tabitem_online_radio));
                    return items;
                }
            }
