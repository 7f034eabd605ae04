/*
 * TagCloud calls selected with the list index of a tag that was pressed for at least four seconds.
 */
package com.renlara.family.tag;

public interface CloudItemClickListener {
	void selected(int id);
}
