/*
 * Builds a help screen of grouped questions from a text resource. The loaded file is split on
 * carriage returns into HelpItems numbered from 1, and the fixed group sizes are summed into
 * running totals. Each group title from resources then takes the next block of items, as
 * QuestionItems, into an ExpandableListView. showHelpPage opens ShowTextActivity with type 4 and
 * the chosen item's page number.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;

import com.prilavel.a.AppConstants;
import com.prilavel.a.AppUtils;
import com.prilavel.a.ContentLoader;
import com.prilavel.a.ExpandableAdapter;
import com.prilavel.a.QuestionGroup;
import com.prilavel.a.QuestionItem;
import com.prilavel.badesaba.R;
import com.prilavel.p.HelpItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HelpActivity extends BaseActivity
{
    private List groups;
    /** دارای 7 گروه سوال و جواب است که برای هر گروه چه تعداد سوال وجواب وجود دارد :*/
    private static final int[] groupSizes = {7, 2, 7, 4, 3, 3, 7};
    /** مجموع سوال وجواب های گروه ها به صورت تجمعی برای سهولت دسترسی*/
    int [] cumulativeCounts;
    HelpItem[] items;

    /** Opens the text page that belongs to the given help item. */
    static void showHelpPage(HelpActivity activity, HelpItem item)
    {
        // The page is the 1-based line index given in onCreate, so it says which line of the help
        // file the item came from.
        Intent intent = new Intent(activity, ShowTextActivity.class);
        intent.putExtra("type", 4);
        intent.putExtra("page", item.page);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.help_layout);

        String title = getString(R.string.QuestionTitle);
        AppUtils.init();
        AppUtils.setTitle(rootView, title);

        // This must be set before the load below, which builds its path from currentPath.
        AppConstants.currentPath = "mth.he";

        String file = ContentLoader.getInstance(this).getContent(1, "mth.da/" + AppConstants.currentPath);
        // Splitting on "\r" alone leaves the "\n" of a CRLF pair at the start of each next piece,
        // so the loop turns it into a space and trims it away.
        String buf[] = file.split("\r");

        HelpItem[] tempQuest = new HelpItem[buf.length];

        for (int i = 0; i < buf.length; i++)
        {
            buf[i] = buf[i].replace('\n', ' ');
            tempQuest[i] = new HelpItem();
            tempQuest[i].text = buf[i].trim();
            // Pages start at 1, so the first line of the file is page 1, not 0.
            tempQuest[i].page = i + 1;
            tempQuest[i].position = -1;
        }
        items = tempQuest;

        // Running totals: sizes {7,2,7,4,3,3,7} give {7,9,16,20,23,26,33}, so group i ends at item
        // cumulativeCounts[i] and 33 items are needed in all.
        cumulativeCounts = new int[groupSizes.length];
        cumulativeCounts[0] = groupSizes[0];
        for (int i = 1; i < cumulativeCounts.length; i++)
        {
            cumulativeCounts[i] = groupSizes[i];
            cumulativeCounts[i] += cumulativeCounts[i - 1];
        }

        String strGr[] = getResources().getStringArray(R.array.QuestionGroup);
        groups = new ArrayList<>();
        // the item index runs on across groups, so each group takes only its own questions
        int j = 1;
        // Group titles are indexed into cumulativeCounts, so the string array may not have more
        // entries than groupSizes; a shorter file than 33 lines would fail at items[j - 1].
        for (int i = 0; i < strGr.length; i++)
        {
            QuestionGroup gr = new QuestionGroup();
            gr.title = strGr[i];
            groups.add(gr);
            // With the totals above, group 0 takes items 1..7 and group 1 takes items 8..9, since
            // j keeps its value from the previous group.
            for (; j <= cumulativeCounts[i]; j++)
            {
                QuestionItem q = new QuestionItem(Objects.requireNonNull(gr));
                q.text = items[j - 1].text;
                gr.items.add(q);
            }

        }

        ExpandableListView expandableList = (ExpandableListView) rootView.findViewById(R.id.expandableListView);
        ExpandableAdapter adapter = new ExpandableAdapter(this, expandableList, groups);
        expandableList.setAdapter(adapter);

        expandableList.setOnChildClickListener(new HelpChildClickListener(this));
    }
}
