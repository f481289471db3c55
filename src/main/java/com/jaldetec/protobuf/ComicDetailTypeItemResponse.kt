/*
 * Holds one tag's id and name, serialized by kotlinx as protobuf fields 1 and 2.
 */
package com.jaldetec.protobuf

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class ComicDetailTypeItemResponse(
    @SerialName("TagId") @ProtoNumber(1) val TagId: Int,
    @SerialName("TagName") @ProtoNumber(2) val TagName: String
)
