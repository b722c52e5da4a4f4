/*
 * Fragment activity base that adds helper calls to each of its five lifecycle callbacks, always
 * after the superclass step runs. Start and stop call the same helper fetched from this context,
 * so the two calls come in pairs.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;

public class BaseFragmentActivity extends FragmentActivity {
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		com.prilavel.a.q.a(this).a();
		BaseActivity.a(this);	
	}
	
	protected void onStart() {
		super.onStart();
		com.google.analytics.tracking.android.p.a((Context) this).a(this);
	}
	
	protected void onResume() {
		super.onResume();
		// The no-argument call runs first, before this window and activity are passed in.
		com.prilavel.a.n.a();
		com.prilavel.a.n.a(getWindow(), this);
	}
	
	protected void onStop() {
		super.onStop();
		com.google.analytics.tracking.android.p.a((Context) this).a();
	}
	
	protected void onDestroy() {
		super.onDestroy();
		
		com.prilavel.e.k.a(this).b();
		com.prilavel.e.l.a(this).b();
	}
}
