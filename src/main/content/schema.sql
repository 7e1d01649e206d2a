-- Schema of the content database ganzhi.db (opened read-only by the app).
-- build.sh reads this first, then texts_en.sql / texts_zh.sql, books.sql and places.sql.

CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata (locale) VALUES ('en_US');

-- Interface texts: one row per key and language ('zh' or 'en'); format keys use %1$s, %2$s, ...
CREATE TABLE text (
    key TEXT NOT NULL,
    lang TEXT NOT NULL,
    value TEXT NOT NULL,
    PRIMARY KEY (key, lang)
);

-- Books of the reading room, listed per language in sort order.
CREATE TABLE book (
    id TEXT PRIMARY KEY,
    lang TEXT NOT NULL,
    sort INTEGER NOT NULL,
    title TEXT NOT NULL,
    author TEXT NOT NULL
);

-- Chapters: seq starts at 1; body paragraphs are separated by a blank line, and short lines that
-- do not end in 。！？」』 show as headings.
CREATE TABLE chapter (
    book TEXT NOT NULL,
    seq INTEGER NOT NULL,
    title TEXT NOT NULL,
    body TEXT NOT NULL,
    PRIMARY KEY (book, seq)
);

-- Birth places: IANA zone id, longitude east positive, latitude north positive.
CREATE TABLE place (
    id TEXT PRIMARY KEY,
    sort INTEGER NOT NULL,
    zh TEXT NOT NULL,
    en TEXT NOT NULL,
    zone TEXT NOT NULL,
    longitude REAL NOT NULL,
    latitude REAL,
    region_zh TEXT NOT NULL,
    region_en TEXT NOT NULL
);
