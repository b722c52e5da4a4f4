/*
 * Groups theme entries into public lists, one list per element kind such as Button, TextView or
 * includes, so a whole theme can be held in one object. No field has an initializer, so every list
 * stays null until something assigns it.
 */
package com.prilavel.manageTheme.changeTheme;

import java.util.List;

public class StructThem
{
	
	public List<IncludeTheme> includes;
	public List<FloatingActionButtonTheme>FloatingActionButton;
	/**
	 * The field is spelled DrawbleLayout while its element type is DrawableLayoutTheme, so any
	 * code that names this field must use that spelling.
	 */
	public List<DrawableLayoutTheme>DrawbleLayout;
	public List<ButtonTheme> Button;
	public List<CheckBoxTheme> CheckBox;
	public List<EditTextTheme> EditText;
	public List<FrameLayoutTheme> FrameLayout;
	public List<GridViewTheme> GridView;
	public List<ImageButtonTheme> ImageButton;
	public List<ImageViewTheme> ImageView;
	public List<LinearLayoutTheme> LinearLayout;
	public List<ProgressBarTheme> ProgressBar;
	public List<RadioButtonTheme> RadioButton;
	public List<RelativeLayoutTheme> RelativeLayout;
	public List<ScrollViewTheme> ScrollView;
	public List<SeekBarTheme> SeekBar;
	public List<SpinnerTheme> Spinner;
	public List<SwitchCompatTheme> SwitchCompat;
	public List<TableLayoutTheme> TableLayout;
	public List<TableRowTheme> TableRow;
	public List<TextViewTheme> TextView;
	public List<ToggleButtonTheme> ToggleButton;
	public List<ViewTheme> View;
	public List<ViewPagerTheme>ViewPager;
	public List<SlidingTabLayoutTheme> SlidingTabLayout;
	public List<ExpandableListViewTheme> ExpandableListView;
	public List<CollapsingToolbarLayoutTheme> mCollapsingToolbarLayout;
	public List<GridLayoutTheme> GridLayout;
	public List<ListViewTheme> listView;
}
