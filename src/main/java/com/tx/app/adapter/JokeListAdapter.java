/*
 * Shows each Joke as a row with an image and a title. For each position it inflates
 * joke_list_item, picks a PNG from assets using the joke's type id and the row position, decodes
 * it into the image view, then sets the title text.
 */
package com.tx.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tx.app.R;
import com.tx.app.bean.Joke;

import java.io.IOException;
import java.io.InputStream;

public class JokeListAdapter extends JokeAdapter{
	public JokeListAdapter(Context context) {
		super(context);
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		Joke joke = (Joke)getItem(position);
		Log.i("aaa",joke.getTypeId()+"");
		// Inflated with no parent, so a new row is built on every call.
		convertView = layoutInflater.inflate(R.layout.joke_list_item, null);
		ImageView img = (ImageView) convertView.findViewById(R.id.joke_title_image);
		InputStream is = null;
		try {
			// 按笑话类型和位置选取 assets 中的图片
			switch(joke.getTypeId()){
			// Each type id maps to its own file prefix plus the position; for example, a joke of
			// type R.xml.a03 at position 2 opens a03_2.png, and an id outside a01 to a09 opens
			// nothing.
			case R.xml.a01:
				is = context.getAssets().open("a01_"+position+".png");
				break;
			case R.xml.a02:
				is = context.getAssets().open("a02_"+position+".png");
				break;
			case R.xml.a03:
				is = context.getAssets().open("a03_"+position+".png");
				break;
			case R.xml.a04:
				is = context.getAssets().open("a04_"+position+".png");
				break;
			case R.xml.a05:
				is = context.getAssets().open("a05_"+position+".png");
				break;
			case R.xml.a06:
				is = context.getAssets().open("a06_"+position+".png");
				break;
			case R.xml.a07:
				is = context.getAssets().open("a07_"+position+".png");
				break;
			case R.xml.a08:
				is = context.getAssets().open("a08_"+position+".png");
				break;
			case R.xml.a09:
				is = context.getAssets().open("a09_"+position+".png");
				break;
			}
			
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			img.setImageBitmap(bitmap);
			// The stream is closed only after decoding, and an IOException from open or close is
			// printed while the title below is still set.
			if (is != null) {
				is.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		
		TextView tv = (TextView) convertView.findViewById(R.id.joke_title_textview);
		tv.setText(joke.getTitle());

		return convertView;
	}
}
