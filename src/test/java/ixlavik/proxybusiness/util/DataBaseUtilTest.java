/*
 * Runs DataBaseUtil against a live server. A first getConnection runs under a class loader that
 * serves a wrong-password copy of mysql.properties. Then a query and a pooled connection run with
 * the real settings.
 */
package ixlavik.proxybusiness.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Needs the MariaDB server that db/setup-mariadb.sh starts.
 */
public class DataBaseUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void queryThroughThePoolReturnsARowFromTheServer() throws Exception {
        // A pool that cannot be built (wrong password) fails with its cause and is built on the next call.
        Properties wrong = new Properties();
        // Copies the real settings and changes only jdbc.pwd, so the failure comes from the
        // password alone.
        wrong.load(getClass().getResourceAsStream("/mysql.properties"));
        wrong.setProperty("jdbc.pwd", "wrong");
        try (OutputStream out = new FileOutputStream(folder.newFile("mysql.properties"))) {
            wrong.store(out, null);
        }
        Thread thread = Thread.currentThread();
        ClassLoader loader = thread.getContextClassLoader();
        // With a null parent this loader sees only the temporary folder, so a context lookup of
        // mysql.properties finds the altered file.
        thread.setContextClassLoader(new URLClassLoader(new URL[] {folder.getRoot().toURI().toURL()}, null));
        try {
            assertThrows(IllegalStateException.class, DataBaseUtil::getConnection);
        } finally {
            // Restoring in finally keeps a failed assertion from leaving the altered loader in
            // place.
            thread.setContextClassLoader(loader);
        }

        ResultSet rs = DataBaseUtil.executeQuery("select uuid()");
        assertTrue(rs.next());
        // 36 is the text length of a UUID: 32 hex digits plus 4 hyphens.
        assertEquals(36, rs.getString(1).length());

        try (Connection con = DataBaseUtil.getDataSource().getConnection()) {
            assertTrue(con.isValid(5));
        }
    }
}
