#!/usr/bin/env bash
# Installs Debian's MariaDB server when it is missing, starts it detached (output in
# /tmp/proxybusiness-mariadb.log), waits until it answers and creates the database and user that
# src/main/resources/mysql.properties names. Safe to run again.
set -euo pipefail

if ! command -v mariadbd >/dev/null; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi

if ! mariadb-admin ping >/dev/null 2>&1; then
    mkdir -p /run/mysqld
    chown mysql:mysql /run/mysqld
    setsid nohup mariadbd --user=mysql >/tmp/proxybusiness-mariadb.log 2>&1 < /dev/null &
    for _ in $(seq 60); do
        mariadb-admin ping >/dev/null 2>&1 && break
        sleep 1
    done
    mariadb-admin ping >/dev/null
fi

mariadb -u root <<'SQL'
CREATE DATABASE IF NOT EXISTS proxybusiness;
CREATE USER IF NOT EXISTS 'proxybusiness'@'localhost' IDENTIFIED BY 'proxybusiness';
GRANT ALL PRIVILEGES ON proxybusiness.* TO 'proxybusiness'@'localhost';
SQL
