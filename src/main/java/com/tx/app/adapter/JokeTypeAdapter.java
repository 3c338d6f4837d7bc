/*
 * Shows each JokeType as a row inflated from joke_type_list_item, with the type's icon resource as
 * the image background and its name as the text.
 */
package com.tx.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tx.app.R;
import com.tx.app.bean.JokeType;

public class JokeTypeAdapter extends JokeAdapter {
	public JokeTypeAdapter(Context context){
		super(context);
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Indexes the list directly, so an out-of-range position throws instead of giving null as
		// getItem would.
		JokeType jt = (JokeType) data.get(position);
		convertView=layoutInflater.inflate(R.layout.joke_type_list_item, null);
		ImageView iv=(ImageView)convertView.findViewById(R.id.joke_type_imgview);
		TextView tv=(TextView)convertView.findViewById(R.id.joke_type_textview);
		iv.setBackgroundResource(jt.getIcon());
		tv.setText(jt.getTypeName());

		return convertView;
	}
	
}
