/*
 * Main menu: shows a fixed set of nine categories in a grid, each with an id, title, picture and
 * XML resource, and opens JokeTypeListActivity with the tapped category. It also asks the ad
 * library to check for updates and sets its user profile. Back must be pressed twice within two
 * seconds to exit; static flags and a shared Timer track the first press.
 */
package com.tx.app.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import cn.domob.android.ads.DomobAdManager;

import com.tx.app.R;
import com.tx.app.adapter.JokeTypeAdapter;
import com.tx.app.bean.JokeType;
import com.tx.app.util.Content;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MyProgramActivity extends BaseActivicity {

	/**
	 * Static, so it is built once per process; ids run 1 to 9 in grid order.
	 */
	private static List<JokeType> jokeTypes=new ArrayList<JokeType>();
	static{
		jokeTypes.add(new JokeType(1,"忍村介绍",R.drawable.img_1,R.xml.a01));
		jokeTypes.add(new JokeType(2,"尾兽介绍",R.drawable.img_2,R.xml.a02));
		jokeTypes.add(new JokeType(3,"晓介绍",R.drawable.img_3,R.xml.a03));
		jokeTypes.add(new JokeType(4,"忍者等级介绍",R.drawable.img_4,R.xml.a04));
		jokeTypes.add(new JokeType(5,"第一次忍者大战",R.drawable.img_5,R.xml.a05));
		jokeTypes.add(new JokeType(6,"第二次忍者大战",R.drawable.img_6,R.xml.a06));
		jokeTypes.add(new JokeType(7,"第三次忍者大战",R.drawable.img_7,R.xml.a07));
		jokeTypes.add(new JokeType(8,"第四次忍者大战",R.drawable.img_8,R.xml.a08));
		jokeTypes.add(new JokeType(9,"火影作者介绍",R.drawable.img_9,R.xml.a09));
	}
	GridView gridView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DomobAdManager.checkUpdate(this);
		setContentView(R.layout.joke_type_list_activity);
		gridView=(GridView)findViewById(R.id.joke_type_list_gridview);
		initListView();
		//设置用户的生日为1984年7月21日
		DomobAdManager.setBirthday(new GregorianCalendar(1984, 6, 21));
		//设置用户的性别为女
		DomobAdManager.setGender("f");
		//设置用户邮编为518000
		DomobAdManager.setPostalCode("518000");
	}
	
	private void initListView(){
		JokeTypeAdapter adapter=new JokeTypeAdapter(this);
		adapter.setData(jokeTypes);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new TypeSelectItem());
	}
	
	class TypeSelectItem implements AdapterView.OnItemClickListener{
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			JokeType joketype=(JokeType)parent.getItemAtPosition(position);
			Log.i("TypeSelectItem", joketype.toString());
			Intent intent =new Intent(MyProgramActivity.this,JokeTypeListActivity.class);
			intent.putExtra(Content.JOKE_TYPE_INTENT, joketype);
			MyProgramActivity.this.startActivity(intent);
			
			
		}
		
	}

	
	/**
	 * Set by the first Back press and cleared by a timer task two seconds later; a second press
	 * while it is true ends the app.
	 */
	private static Boolean isExit = false;
	private static Boolean hasTask = false;
	
	private static Timer tExit = new Timer();
	/**
	 * The first task also sets hasTask, so every later press schedules a fresh task instead of
	 * rescheduling this one.
	 */
	TimerTask task = new TimerTask() {
		public void run() {
			isExit = false;
			hasTask = true;
		}
	};

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		System.out.println("TabHost_Index.java onKeyDown");
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (isExit == false) {
				isExit = true;
				Toast.makeText(this, "再按一次后退键退出应用程序", Toast.LENGTH_SHORT).show();
				// A TimerTask can be scheduled only once, and scheduling it again throws. hasTask
				// becomes true once the task has run, and then a new one is made.
				if (hasTask) {
					task = new TimerTask() {
						public void run() {
							isExit = false;
						}
					};
				}
				// 2000 ms is the window for the second press.
				tExit.schedule(task, 2000);
			} else {
				// finish plus System.exit ends the whole process, not only this screen.
				this.finish();
				System.exit(0);
			}
		}

		// Returns false for every key, Back included.
		return false;

	}

}
