/*
 * Kotlin shortcuts over LinkBuilder: applyLinks styles a TextView in place, createLinks returns a
 * linked copy of any CharSequence, and applyLinkedText shows already-linked text.
 */
package com.jaldetec.util.link_builder

import android.content.Context
import android.widget.TextView

inline fun TextView.applyLinkedText(text: CharSequence) {
  setText(text);
  // Clickable spans in a TextView do not receive touches without a movement method, so setting
  // only the text would leave the links inert.
  movementMethod = TouchableMovementMethod.instance
}

inline fun TextView.applyLinks(vararg links: Link) {
  val builder = LinkBuilder.on(this)
  for (link in links) {
    builder.addLink(link)
  }
  builder.build()
}

inline fun CharSequence.createLinks(
    context: Context,
    vararg links: Link): CharSequence {
  val builder = LinkBuilder.from(context, this.toString())
  for (link in links) {
    builder.addLink(link)
  }
  return builder.build()
}


inline fun TextView.applyLinks(links: List<Link>) {
  LinkBuilder.on(this)
      .addLinks(links)
      .build()
}
