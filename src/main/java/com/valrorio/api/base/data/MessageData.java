/*
 * Immutable message record that Converter.getMessageList builds from each JSON item that has an
 * id; missing text fields arrive as empty strings and missing numbers as 0.
 */
package com.valrorio.api.base.data;

/**
 * A message the server pushes to an app: HTML content shown from efectDate to outDate
 * (yyyy-MM-dd).
 */
public class MessageData
{
	private final int id, appId, priority;
	/**
	 * The dates are kept as the server's text and are not parsed anywhere in this class.
	 */
	private final String title, content, efectDate, outDate;

	public MessageData(int id, int appId, String title, String content, String efectDate, String outDate, int priority)
	{
		this.id = id;
		this.appId = appId;
		this.title = title;
		this.content = content;
		this.efectDate = efectDate;
		this.outDate = outDate;
		this.priority = priority;
	}

	public int getId() { return id; }
	public int getAppId() { return appId; }
	public String getTitle() { return title; }
	public String getContent() { return content; }
	public String getEfectDate() { return efectDate; }
	public String getOutDate() { return outDate; }
	public int getPriority() { return priority; }
}
