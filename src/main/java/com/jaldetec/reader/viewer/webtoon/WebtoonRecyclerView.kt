package com.jaldetec.reader.viewer.webtoon
