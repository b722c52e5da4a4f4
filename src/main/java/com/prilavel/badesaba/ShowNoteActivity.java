/*
 * Shows the notes held by AppConfig.noteManager in a full-screen list through a NoteAdapter, under
 * a header built from a date that noteManager supplies. Adding starts from the options menu, and
 * editing or deleting from the list's context menu. Add and edit open a NoteDialog that gets this
 * activity as its NewsListener and a mode from setMode, 1 for add and 2 for edit, which match the
 * type values onItemAction handles. A long press stores the row index in selectedPosition, and the
 * edit action reads it later, so the long press must come first. On destroy the activity records
 * in noteManager whether any notes remain.
 */
package com.prilavel.badesaba;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;

public class ShowNoteActivity extends SherlockActivity implements OnItemLongClickListener, NewsListener
{	
	private NoteAdapter noteAdapter;
	private ListView listView;
	private View rootView;
	private LayoutInflater inflater;
	/**
	 * Row index from the most recent long press. The edit menu action reads it, so it only has
	 * meaning after onItemLongClick has run.
	 */
	int	selectedPosition ;
	SherlockActivity activity = null ; 	
	private int screenWidth;
	private int screenHeight;
	NewsDatabase noteStore = new NewsDatabase() ;	
	
	@Override
	public final void onItemAction(String content, int type)
	{
		// Type 1 adds a note and type 2 updates one; any other type is ignored. The text becomes
		// bytes in the platform default charset. The list is redrawn only when the adapter reports
		// success, so a rejected note leaves the view unchanged.
		switch(type)
		{
		case 1 : //add item
			byte data [] = content.getBytes();
			boolean isAdd = noteAdapter.addNote(data);
			if(isAdd)
			{
				noteAdapter.notifyDataSetChanged();
				listView.invalidate();
			}
			break;
		case 2 : //update
			data = content.getBytes();
			isAdd = noteAdapter.updateNote(data);
			if(isAdd)
			{
				noteAdapter.notifyDataSetChanged();
				listView.invalidate();
			}
			break;
		default:
			break;

		}
		
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) 
	{
		switch(item.getItemId())
		{
		case R.id.delete_n :
			// Deletion goes through the static deleteSelected with this adapter passed in. The
			// adapter is then notified so the removed row leaves the list.
			NoteAdapter.deleteSelected(noteAdapter);
			noteAdapter.notifyDataSetChanged();
			listView.invalidate();
			break;
		case R.id.update_n :
			// The note at selectedPosition fills the edit dialog, and setMode(2) makes its result
			// come back to onItemAction as an update.
			String selectedItemContent = noteAdapter.getNote(selectedPosition).toString() ;
			NoteDialog d = new NoteDialog();
			int width = screenWidth;
			int height = screenHeight;
			d.showEdit(this, ShowNoteActivity.this , getString(R.string.add_note), selectedItemContent);
			d.setMode(2);
			break;
		}
				
		// Returning false lets the normal menu handling continue.
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		rootView = inflater.inflate(R.layout.list_note, null);
		setContentView(rootView);	
		
		Display display = getWindow().getWindowManager().getDefaultDisplay(); 
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		
		getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.ab_header));
		getSupportActionBar().setTitle("");
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		
		listView = (ListView) rootView.findViewById(R.id.items_list);
		
		noteAdapter= new NoteAdapter(this , AppConfig.noteManager) ; 
		listView.setAdapter(noteAdapter) ;
		listView.requestFocus();
		// getDate returns an array in which index 1 is read as a 1-based month and index 2 as the
		// day, so month 1 picks the first solarMonthName entry. The header is the label, the day
		// label, then the day number joined to the month name with no space between them.
		int datetmp [] = AppConfig.noteManager.getDate((byte)1);		
		int month = datetmp[1];
        int day = datetmp[2];
        
        StringBuilder sb = new StringBuilder(getString(R.string.YaddashtItem)).append(" ");
		sb = sb.append(getString(R.string.day)).append(" ");
		sb = sb.append(day).append(getResources().getStringArray(R.array.solarMonthName)[month-1]);
        
		TextView tvPage = (TextView) rootView.findViewById(R.id.titlePage);
		ThemeHelper.styleText(tvPage,AppConfig.typeface, getResources().getColor(R.color.black), Color.WHITE);
		tvPage.setText(sb.toString());
		
		// registerForContextMenu makes the activity the list's context-menu creator. The
		// setOnCreateContextMenuListener call below replaces that with a ContextMenuListener, so
		// the menu contents come from that class.
		registerForContextMenu(listView);
		listView.setOnItemLongClickListener(this);
		
		LinearLayout linLayout = (LinearLayout) rootView.findViewById(R.id.linear_layout);
		linLayout.setBackgroundDrawable(AppConfig.background);
		
		activity = this ;
		listView.setOnCreateContextMenuListener(new ContextMenuListener(this));		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.add_note_menu, menu);
		return true;
	}

	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		
		boolean flagTrueNotData = true ;
		noteStore.close() ;		
		// The hasNote flag ends true exactly when the adapter still holds at least one note, and
		// false when the adapter is empty.
		if(noteAdapter.getCount() <= 0)
		{
			flagTrueNotData = false ;
		}
		else if(noteAdapter.getCount() > 0)
		{
			flagTrueNotData = true ;
		}
		
		AppConfig.noteManager.setHasNote(flagTrueNotData);
	}

	/**
	 * Returning false leaves the long press unconsumed, so the list goes on to open the context
	 * menu for the pressed row. Any menu still open is closed first.
	 */
	@Override
	public boolean onItemLongClick(AdapterView view, View arg1, int index,long id) {
		System.out.println("...on long click close context menu...") ;
		selectedPosition = index ;
		(activity).closeContextMenu();
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onOptionsItemSelected(
			com.actionbarsherlock.view.MenuItem item) {

	
		switch (item.getItemId())
		{
		case R.id.menu_settings:
			// Settings open with request code 0.
			Intent prefIntent = new Intent(this, PrefsActivity.class);
			startActivityForResult(prefIntent, 0);
			break ;
		case R.id.add_item : 
			
			// The add dialog starts empty, and setMode(1) routes its result to the add branch of
			// onItemAction.
			NoteDialog d = new NoteDialog();
			int width = screenWidth;
			int height = screenHeight;
			d.show(this, ShowNoteActivity.this, getString(R.string.add_note));
			d.setMode(1);
			break ;
			
		}
		
		return false;
	}
	
	@Override
	protected void onResume() 
	{
		// Theme and window flags are applied before super.onResume on every resume, not only at
		// creation.
		ThemeHelper.applyWindowFlags(getWindow());
		ThemeHelper.applyTheme(getWindow(), rootView);
		super.onResume();		
	}



}
