/*
 * Base list adapter that holds the items and an inflater built from the given context; subclasses
 * supply getView and read data and layoutInflater directly. setData swaps in the caller's list
 * object, and getData returns that same list.
 */
package com.tx.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class JokeAdapter extends BaseAdapter {
	protected List data = new ArrayList();
	private int selectItem = -1;// 选中项

	protected Context context;
	protected LayoutInflater layoutInflater;


	public JokeAdapter(Context context) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
	}

	/**
	 * A null or empty list counts as zero rows.
	 */
	public int getCount() {
		if(data != null && data.size() > 0)
			return data.size();
		else
			return 0;
	}

	/**
	 * Positions outside 0 to size-1 give null instead of throwing.
	 */
	public Object getItem(int position) {
		if(position < data.size() && position>-1)
			return data.get(position);
		else
			return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public List getData() {
		return data;
	}

	public void setData(List data) {
		this.data = data;
	}

	public void setSelectItem(int selectItem) {
		this.selectItem = selectItem;
	}

}
