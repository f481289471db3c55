/*
 * Protobuf message for one chapter in a comic's details. The ProtoNumber values 1 to 5 set the
 * wire tags, and Filesize and ChapterOrder fall back to 0 when the message leaves them out.
 */
package com.jaldetec.protobuf

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class ComicDetailChapterInfoResponse(
  @SerialName("ChapterId")
  @ProtoNumber(1)
  val ChapterId: Int,
  @SerialName("ChapterTitle")
  @ProtoNumber(2)
  val ChapterTitle: String,
  @SerialName("Updatetime")
  @ProtoNumber(3)
  val Updatetime: Long,
  @SerialName("Filesize")
  @ProtoNumber(4)
  val Filesize: Int = 0,
  @SerialName("ChapterOrder")
  @ProtoNumber(5)
  val ChapterOrder: Int = 0
)
