/*
 * Checks the data and adapter rules that the screens rest on. Each of the nine xml files must
 * parse into at least three entries, each with a title, a non-blank body, its file's R.xml id and
 * a thumbnail in assets. JokeListAdapter must count null data as zero rows, return null outside
 * its rows, and still build a row that has no thumbnail.
 */
package com.tx.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tx.app.adapter.JokeListAdapter;
import com.tx.app.bean.Joke;
import com.tx.app.util.JokeUtil;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules that the list and the reader rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	Context context = RuntimeEnvironment.getApplication();

	@Test
	public void everyCategoryShipsEntriesWithThumbnails() throws Exception {
		for (int i = 0; i < 9; i++) {
			// Adding i to R.xml.a01 relies on a01 to a09 having consecutive ids.
			List<Joke> jokes = JokeUtil.getJokeList(context.getResources(), R.xml.a01 + i);
			assertTrue(jokes.size() >= 3);
			for (int p = 0; p < jokes.size(); p++) {
				assertFalse(jokes.get(p).getTitle().isEmpty());
				assertFalse(jokes.get(p).getText().trim().isEmpty());
				assertEquals(R.xml.a01 + i, jokes.get(p).getTypeId());
				// Thumbnails are named by the 1-based file number, zero-padded, and the 0-based
				// entry position: i = 0, p = 2 gives a01_2.png. open throws when the asset is
				// absent, which fails the test.
				context.getAssets().open(String.format("a%02d_%d.png", i + 1, p)).close();
			}
		}
	}

	@Test
	public void adapterCountsNullAsEmptyAndGivesNullOutsideItsRows() {
		JokeListAdapter adapter = new JokeListAdapter(context);
		adapter.setData(null);
		assertEquals(0, adapter.getCount());
		adapter.setData(Arrays.asList(new Joke("t", "x", R.xml.a01)));
		// With one row, only index 0 is valid; -1 and 1 sit just outside it.
		assertNull(adapter.getItem(-1));
		assertNull(adapter.getItem(1));
	}

	@Test
	public void rowWithoutThumbnailStillShowsItsTitle() {
		JokeListAdapter adapter = new JokeListAdapter(context);
		// The nulls place the entry at position 4, and only that row is requested from the
		// adapter.
		adapter.setData(Arrays.asList(null, null, null, null, new Joke("第五篇", "x", R.xml.a01)));
		View row = adapter.getView(4, null, null);
		assertEquals("第五篇", ((TextView) row.findViewById(R.id.joke_title_textview)).getText().toString());
		assertNull(((ImageView) row.findViewById(R.id.joke_title_image)).getDrawable());
	}
}
