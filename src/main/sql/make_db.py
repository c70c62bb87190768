"""Builds the bundled SQLite databases from their SQL sources.

Usage: python3 make_db.py SQL DB [SQL DB ...]; run by the Maven build (generate-sources),
which writes target/generated-assets/databases/{drug.sqlite,base.db}.
"""
import os
import sqlite3
import sys

args = sys.argv[1:]
for sql_path, db_path in zip(args[0::2], args[1::2]):
    if os.path.exists(db_path):
        os.remove(db_path)
    with open(sql_path, encoding='utf-8') as f:
        script = f.read()
    connection = sqlite3.connect(db_path)
    connection.executescript(script)
    connection.commit()
    connection.close()
