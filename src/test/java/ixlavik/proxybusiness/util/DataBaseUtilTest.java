package ixlavik.proxybusiness.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.Test;

/**
 * Needs the MariaDB server that db/setup-mariadb.sh starts.
 */
public class DataBaseUtilTest {

    @Test
    public void queryThroughThePoolReturnsARowFromTheServer() throws Exception {
        ResultSet rs = DataBaseUtil.executeQuery("select uuid()");
        assertTrue(rs.next());
        assertEquals(36, rs.getString(1).length());
        rs.getStatement().getConnection().close();

        try (Connection con = DataBaseUtil.getDataSource().getConnection()) {
            assertTrue(con.isValid(5));
        }
    }
}
