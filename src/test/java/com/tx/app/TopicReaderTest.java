/*
 * Follows a category into its entries. openList feeds the intent that a grid tap produces into
 * JokeTypeListActivity, so the hand-off between the screens is tested as it really happens. The
 * list test checks the header, the three titles of file a03 in order and each row's thumbnail. It
 * then checks that a tap starts JokeContentActivity with the entry under the "joke" extra. The
 * reader test steps backward and forward from the tapped entry, expects a toast and no move at
 * either end, and leaves through the list button.
 */
package com.tx.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.tx.app.Activity.JokeContentActivity;
import com.tx.app.Activity.JokeTypeListActivity;
import com.tx.app.bean.Joke;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A category's list of entries, and the reader with previous/next. */
@RunWith(RobolectricTestRunner.class)
public class TopicReaderTest {
	/**
	 * These are the entry titles of file a03 in file order; each index is also the thumbnail
	 * number in a03_<index>.png.
	 */
	static final String[] TITLES = { "组织简介", "佩恩", "宇智波鼬" };

	/** Opens the third category's list as the main screen does. */
	static JokeTypeListActivity openList() {
		// Position 2 is the third category, which is backed by file a03.
		return Robolectric.buildActivity(JokeTypeListActivity.class, MainScreenTest.tapCategory(2)).setup().get();
	}

	static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void listShowsEveryEntryWithThumbnailAndTapOpensReader() throws Exception {
		JokeTypeListActivity list = openList();
		assertEquals(MainScreenTest.NAMES[2], text(list, R.id.joke_type_textview));
		ListView listView = (ListView) list.findViewById(R.id.joke_listview);
		assertEquals(TITLES.length, listView.getCount());
		for (int i = 0; i < TITLES.length; i++) {
			View row = listView.getAdapter().getView(i, null, listView);
			assertEquals(TITLES[i], ((TextView) row.findViewById(R.id.joke_title_textview)).getText().toString());
			BitmapDrawable thumbnail = (BitmapDrawable) ((ImageView) row.findViewById(R.id.joke_title_image)).getDrawable();
			// Only the top-left pixel is compared, as a cheap check that row i shows the bitmap
			// decoded from a03_i.png and not another entry's.
			int expected = BitmapFactory.decodeStream(list.getAssets().open("a03_" + i + ".png")).getPixel(0, 0);
			assertEquals(expected, thumbnail.getBitmap().getPixel(0, 0));
		}

		listView.performItemClick(null, 1, 0);
		Intent started = shadowOf(list).getNextStartedActivity();
		assertEquals(JokeContentActivity.class.getName(), started.getComponent().getClassName());
		Joke joke = (Joke) started.getSerializableExtra("joke");
		assertEquals(TITLES[1], joke.getTitle());
		// The entry's id is the tapped position, 1, and its typeId is the file it came from.
		assertEquals(1, joke.getId());
		assertEquals(R.xml.a03, joke.getTypeId());
	}

	@Test
	public void readerStepsThroughTheListAndStopsAtItsEnds() {
		JokeTypeListActivity list = openList();
		ListView listView = (ListView) list.findViewById(R.id.joke_listview);
		listView.performItemClick(null, 1, 0);
		JokeContentActivity reader = Robolectric
				.buildActivity(JokeContentActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
		assertEquals(TITLES[1], text(reader, R.id.joke_title));
		assertEquals("晓的首领，拥有轮回眼，以六道佩恩的身份行动。", text(reader, R.id.joke_content));

		reader.findViewById(R.id.pre_joke_button).performClick();
		assertEquals(TITLES[0], text(reader, R.id.joke_title));
		// The reader is already at position 0, so this second press must only warn and leave the
		// title unchanged.
		reader.findViewById(R.id.pre_joke_button).performClick();
		assertEquals("已经是第一篇!", ShadowToast.getTextOfLatestToast());
		assertEquals(TITLES[0], text(reader, R.id.joke_title));

		reader.findViewById(R.id.next_joke_button).performClick();
		// Two steps from position 0 reach position 2, the last of the three entries.
		reader.findViewById(R.id.next_joke_button).performClick();
		assertEquals(TITLES[2], text(reader, R.id.joke_title));
		reader.findViewById(R.id.next_joke_button).performClick();
		// At the last entry, next only warns and the title stays the same.
		assertEquals("已经是最后一篇!", ShadowToast.getTextOfLatestToast());
		assertEquals(TITLES[2], text(reader, R.id.joke_title));

		assertFalse(reader.isFinishing());
		reader.findViewById(R.id.joke_list_button).performClick();
		// The list button leaves the reader by finishing it.
		assertTrue(reader.isFinishing());
	}
}
