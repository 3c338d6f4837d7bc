/*
 * Shows one entry's title and text, and steps to the neighbouring entry through the shared
 * ReadJokeUtil list, which JokeTypeListActivity fills before it opens this screen. The entry's id
 * holds its list position, so Previous asks for id minus one and Next for id plus one.
 */
package com.tx.app.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.tx.app.R;
import com.tx.app.bean.Joke;
import com.tx.app.util.ReadJokeUtil;

public class JokeContentActivity  extends BaseActivicity{

	private TextView titleView;//标题
	private TextView textView;//内容
	private Button preButton;//上一页
	private Button nextButton;//下一页
	private Button jokeListButton;//返回列表
	private Joke joke;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read before setContentView; initView draws nothing when this is null.
		joke=(Joke)getIntent().getSerializableExtra("joke");
		setContentView(R.layout.joke_content);
		titleView=(TextView)findViewById(R.id.joke_title);
		textView=(TextView)findViewById(R.id.joke_content);
		preButton=(Button)findViewById(R.id.pre_joke_button);
		nextButton=(Button)findViewById(R.id.next_joke_button);
		jokeListButton=(Button)findViewById(R.id.joke_list_button);
		initView();
		
		preButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				// An entry at position 3 asks for 2; null means there is no earlier entry, so a
				// toast shows and the current entry stays.
				Joke tmp=ReadJokeUtil.getInstance().getPreJoke(joke.getId()-1);
				if(tmp!=null){
					// The neighbour takes the current type id so it stays in the same category.
					tmp.setTypeId(joke.getTypeId());
					joke=tmp;
					initView();
				}
				else{
					Toast.makeText(getApplicationContext(), "已经是第一篇!", Toast.LENGTH_SHORT).show();
				}
			}
			
		});
		jokeListButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				JokeContentActivity.this.finish();
			}
			
		});
		nextButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				Joke tmp=ReadJokeUtil.getInstance().getNextJoke(joke.getId()+1);
				if(tmp!=null){
					tmp.setTypeId(joke.getTypeId());
					joke=tmp;
					initView();
				}
				else{
					Toast.makeText(getApplicationContext(), "已经是最后一篇!", Toast.LENGTH_SHORT).show();
				}
			}
			
		});
	}

	private void initView(){
		if(joke!=null){
			titleView.setText(joke.getTitle());
			textView.setText(joke.getText());
		}
	}
}
