/*
 * Drives the main screen under Robolectric. The grid must show nine categories in a fixed order,
 * each with its name and icon, and a tap must start the category list with the chosen JokeType as
 * a serializable extra. TopicReaderTest reuses tapCategory, so its list is opened from the intent
 * built here. The BACK test checks only the first press, which warns by toast and leaves the
 * activity running.
 */
package com.tx.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tx.app.Activity.JokeTypeListActivity;
import com.tx.app.Activity.MyProgramActivity;
import com.tx.app.bean.JokeType;
import com.tx.app.util.Content;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main screen's grid of categories, and leaving it with BACK. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	/**
	 * These are the expected names in grid order; index i is also the offset of that category's
	 * icon from img_1.
	 */
	static final String[] NAMES = { "忍村介绍", "尾兽介绍", "晓介绍", "忍者等级介绍", "第一次忍者大战",
			"第二次忍者大战", "第三次忍者大战", "第四次忍者大战", "火影作者介绍" };

	/** Taps category position on a new main screen and gives the intent that it starts. */
	static Intent tapCategory(int position) {
		MyProgramActivity main = Robolectric.buildActivity(MyProgramActivity.class).setup().get();
		GridView grid = (GridView) main.findViewById(R.id.joke_type_list_gridview);
		// The view is null and the id is 0, so the grid's listener has to pick the category from
		// the position alone.
		grid.performItemClick(null, position, 0);
		// This pops the first intent the activity started, or gives null if it started none.
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void gridShowsNineCategoriesAndTapOpensTheirList() {
		MyProgramActivity main = Robolectric.buildActivity(MyProgramActivity.class).setup().get();
		GridView grid = (GridView) main.findViewById(R.id.joke_type_list_gridview);
		assertEquals(NAMES.length, grid.getCount());
		for (int i = 0; i < NAMES.length; i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			assertEquals(NAMES[i], ((TextView) cell.findViewById(R.id.joke_type_textview)).getText().toString());
			ImageView icon = (ImageView) cell.findViewById(R.id.joke_type_imgview);
			// The icon is set as the view's background, not its image. The check relies on img_1
			// to img_9 having consecutive ids, so cell 2 expects img_1 + 2.
			assertEquals(R.drawable.img_1 + i, shadowOf(icon.getBackground()).getCreatedFromResId());
		}

		Intent started = tapCategory(4);
		assertEquals(JokeTypeListActivity.class.getName(), started.getComponent().getClassName());
		JokeType type = (JokeType) started.getSerializableExtra(Content.JOKE_TYPE_INTENT);
		assertEquals(NAMES[4], type.getTypeName());
		// Position 4 maps to file a05 because the xml files are numbered from 1.
		assertEquals(R.xml.a05, type.getTypeId());
	}

	/** The only BACK of the whole run: a second one would end the process, and the flag is static. */
	@Test
	public void firstBackOnlyWarns() {
		MyProgramActivity main = Robolectric.buildActivity(MyProgramActivity.class).setup().get();
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次后退键退出应用程序", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
	}
}
