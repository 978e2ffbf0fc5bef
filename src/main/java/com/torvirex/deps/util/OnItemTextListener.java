package com.torvirex.deps.util;

/**
 * Receives the text of a tapped category name or tag.
 */
public interface OnItemTextListener {
    void onItemClick(String text);
}
