package com.tx.app.util;

import com.tx.app.bean.Joke;

import java.util.ArrayList;
import java.util.List;

/**
 * Eagerly created singleton that holds the joke list being read.
 */
public class ReadJokeUtil {
	private static ReadJokeUtil instance=new ReadJokeUtil();
	private List<Joke> jokes=new ArrayList<Joke>();
	private ReadJokeUtil(){}
	public static ReadJokeUtil getInstance(){
		return instance;
	}
	public void setJokes(List<Joke> jokes){
		this.jokes=jokes;
	}
	
	/**
	 * Positions below 0 give null. Otherwise the joke at that index is returned with its id set to
	 * the index.
	 */
	public Joke getPreJoke(int position){
		Joke jk=null;
		if(position<0){
			jk=null;
		}else{
			jk=jokes.get(position);
			jk.setId(position);
		}
		return jk;
	}
	
	public Joke getNextJoke(int position){
		Joke jk=null;
		// Positions at or past the end give null.
		if(position>=jokes.size()){
			jk=null;
		}else{
			jk=jokes.get(position);
			jk.setId(position);
		}
		return jk;
	}
}
