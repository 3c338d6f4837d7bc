/*
 * Lists the entries of one category. The category comes from the intent, and its entries are
 * loaded from resources by type id and also handed to the ReadJokeUtil singleton. Tapping a row
 * opens JokeContentActivity for that entry.
 */
package com.tx.app.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.tx.app.R;
import com.tx.app.adapter.JokeListAdapter;
import com.tx.app.bean.Joke;
import com.tx.app.bean.JokeType;
import com.tx.app.util.Content;
import com.tx.app.util.JokeUtil;
import com.tx.app.util.ReadJokeUtil;

import java.util.ArrayList;
import java.util.List;

public class JokeTypeListActivity extends BaseActivicity {
	protected JokeType type;
	/**
	 * The empty list is only held until onCreate replaces it with the loaded one.
	 */
	protected List<Joke> jokeList=new ArrayList<Joke>();
	protected TextView text;
	protected ListView listView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If the intent carries no category, the getTypeId call below throws.
		type=(JokeType)getIntent().getSerializableExtra(Content.JOKE_TYPE_INTENT);
		jokeList=JokeUtil.getJokeList(getResources(),type.getTypeId());
		//将内容传递给ReadJokeUtil
		ReadJokeUtil.getInstance().setJokes(jokeList);
		setContentView(R.layout.joke_list_activity);
		text=(TextView)findViewById(R.id.joke_type_textview);
		
		listView=(ListView)findViewById(R.id.joke_listview);
		initListView();
	}
	private void initListView(){
		text.setText(type.getTypeName());
		JokeListAdapter jokeListAdapter=new JokeListAdapter(this);
		jokeListAdapter.setData(jokeList);
		listView.setAdapter(jokeListAdapter);
		listView.setOnItemClickListener(new JokeListSelectItem());
	}
	
	class JokeListSelectItem implements AdapterView.OnItemClickListener {
		public void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {
			// The clicked entry itself is changed. Its position becomes the id that
			// JokeContentActivity uses to step with Previous and Next, so the first row is 0.
			Joke joke = (Joke) parent.getItemAtPosition(position);
			joke.setId(position);//设置当前笑话在列表中的位置
			joke.setTypeId(type.getTypeId());//设置当前笑话所属的类别
			Intent intent = new Intent(JokeTypeListActivity.this,JokeContentActivity.class);
			intent.putExtra("joke", joke);
			JokeTypeListActivity.this.startActivity(intent);
		}

	}
}
