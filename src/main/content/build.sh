#!/usr/bin/env bash
# Builds the app's assets from the readable sources beside this script.
#   ganzhi.db.enc  content database: schema.sql, texts_en.sql, texts_zh.sql, books.sql
#                  and places.sql, built with sqlite3 and encrypted with the database key and IV
#   rules.bin      rules.txt packed into 6-byte records [kind, detail, n, e0, e1, e2], encrypted with the
#                  rules key and IV
#   land.bin       land.txt packed little-endian: int32 shape count; per shape int32 point count, then
#                  int16 lon*100, int16 lat*100 per point
# Both encrypted files are AES-128-CBC with PKCS#7 padding; the keys are the ones ActivityHelper holds
# (databaseKey/databaseIv, rulesKey/rulesIv). Needs bash, sqlite3, openssl and perl.
# Usage: build.sh [output dir]   (default target/assets, relative to the current directory)
set -euo pipefail

out=${1:-target/assets}
src=$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)

database_key=6b3f1a9c2e7d4058b1c3e9f07a2d6c41
database_iv=0f1e2d3c4b5a69788796a5b4c3d2e1f0
rules_key=3c9e7a15d2b84f60a1e3c5d7f9b20486
rules_iv=a0b1c2d3e4f5061728394a5b6c7d8e9f

mkdir -p "$out"
tmp=$(mktemp -d)
trap 'rm -rf "$tmp"' EXIT

# Content database: built in memory, then written compactly with VACUUM INTO.
{
    for file in schema.sql texts_en.sql texts_zh.sql books.sql places.sql; do
        printf '.read "%s"\n' "$src/$file"
    done
    printf "VACUUM INTO '%s';\n" "$tmp/ganzhi.db"
} | sqlite3 -bail :memory:
openssl enc -aes-128-cbc -K "$database_key" -iv "$database_iv" -in "$tmp/ganzhi.db" -out "$tmp/ganzhi.db.enc"

# Relation rules: "kind detail n e0 e1 e2", '#' starts a comment.
perl -e '
    binmode STDOUT;
    while (<>) {
        s/#.*//;
        next unless /\S/;
        my @f = split;
        die "rules.txt:$.: expected 6 numbers\n" unless @f == 6 && !grep { !/^\d+$/ } @f;
        my ($kind, $detail, $n, @e) = @f;
        die "rules.txt:$.: n must be 2 or 3\n" unless $n == 2 || $n == 3;
        die "rules.txt:$.: three elements need a branch kind (2 or more)\n" if $n == 3 && $kind < 2;
        die "rules.txt:$.: e2 must be 0 when n is 2\n" if $n == 2 && $e[2] != 0;
        my $limit = $kind <= 1 ? 10 : 12;
        for my $i (0 .. $n - 1) {
            die "rules.txt:$.: element $e[$i] out of range\n" if $e[$i] >= $limit;
        }
        die "rules.txt:$.: kind or detail out of range\n" if $kind > 255 || $detail > 255;
        print pack("C6", @f);
    }
' "$src/rules.txt" > "$tmp/rules.plain"
openssl enc -aes-128-cbc -K "$rules_key" -iv "$rules_iv" -in "$tmp/rules.plain" -out "$tmp/rules.bin"

# Land outlines: a line starting with ">" opens a shape; points are "lon,lat" pairs in degrees.
perl -e '
    binmode STDOUT;
    my @shapes;
    while (<>) {
        s/#.*//;
        if (/^\s*>/) {
            push @shapes, [];
            next;
        }
        next unless /\S/;
        die "land.txt:$.: points before the first shape\n" unless @shapes;
        for my $token (split) {
            die "land.txt:$.: bad point \"$token\"\n" unless $token =~ /^(-?\d+(?:\.\d+)?),(-?\d+(?:\.\d+)?)$/;
            my ($lon, $lat) = ($1, $2);
            die "land.txt:$.: point $token out of range\n" if abs($lon) > 180 || abs($lat) > 90;
            push @{$shapes[-1]}, map { int($_ * 100 + ($_ < 0 ? -0.5 : 0.5)) } $lon, $lat;
        }
    }
    print pack("l<", scalar @shapes);
    for my $shape (@shapes) {
        die "land.txt: a shape needs at least 3 points\n" if @$shape < 6;
        print pack("l<", @$shape / 2), pack("s<*", @$shape);
    }
' "$src/land.txt" > "$tmp/land.bin"

mv "$tmp/ganzhi.db.enc" "$tmp/rules.bin" "$tmp/land.bin" "$out/"
