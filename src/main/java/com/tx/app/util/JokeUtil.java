package com.tx.app.util;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.tx.app.bean.Joke;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class JokeUtil {
	/**
	 * Builds one Joke per title/text pair and tags each with typeId as its type. Gives null only
	 * when there is no parser. A parse error keeps the jokes read so far.
	 */
	public static List<Joke> getJokeList(Resources resource,int typeId){
		List<Joke> list = new ArrayList<Joke>();
		
		XmlResourceParser xmlParser = resource.getXml(typeId);
		if (xmlParser != null) {
			String title = "";
			String text = "";
			try {
				while (xmlParser.getEventType() != XmlPullParser.END_DOCUMENT) {
					if (xmlParser.getEventType() == XmlPullParser.START_TAG) {
						if (xmlParser.getName().equals("title")) {
							// Takes the first attribute of a title tag, whatever its name.
							title = xmlParser.getAttributeValue(0);
						}
					}
					if (xmlParser.getEventType() == XmlPullParser.TEXT) {
						text = xmlParser.getText();
					}
	
					// Adds a joke once both a title and some text have been seen, then clears
					// both.
					if (!title.equals("") && !text.equals("")) {
						list.add(new Joke(title, text,typeId));
						title = "";
						text = "";
					}
	
					xmlParser.next();
				}
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			xmlParser.close();
		} else {
			list = null;
		}
		return list;
	}
}
