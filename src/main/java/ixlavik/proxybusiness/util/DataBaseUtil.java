/*
 * Lazily builds a BoneCP JDBC connection pool from mysql.properties and hands out pooled
 * connections. initDataSource reads the file, loads the driver class, configures and builds the
 * pool, then runs main as a test query. getConnection starts initialization while dataSource is
 * null and borrows connections from dataBase. Both are static fields shared by every caller.
 */
package ixlavik.proxybusiness.util;

import com.jolbox.bonecp.BoneCP;
import com.jolbox.bonecp.BoneCPConfig;
import com.jolbox.bonecp.BoneCPDataSource;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * 查询管理类
 * 
 */
public class DataBaseUtil {

	private static final Logger logger = Logger
			.getLogger(DataBaseUtil.class.getName());

	/**
	 * Volatile so that getConnection, which reads this without holding the lock, sees the value
	 * assigned inside the synchronized initDataSource.
	 */
	private static volatile BoneCPDataSource dataSource = null;
	private static BoneCP dataBase = null;

	public static synchronized void initDataSource() {

		// Only dataSource is checked; it is set only after the BoneCP pool was built, so a failed
		// build is tried again on the next call.
		if (dataSource != null){

			return;
		}

		String fileName = "mysql.properties";
		Properties props = loadProperties(fileName);

		// 数据库路径
		String jdbcurl = props.getProperty("jdbc.url");

		// 数据库用户名
		String username = props.getProperty("jdbc.username");

		// 数据库密码
		String pwd = props.getProperty("jdbc.pwd");
		// 数据库驱动程序
		String driverClassName = props.getProperty("jdbc.driverClassName");

		// 附加在URL后的连接参数
		String param = props.getProperty("jdbc.pararm");


		/** 加载数据库驱动 */
		try {
			
			Class.forName(driverClassName);
		} catch (Exception e) {
			e.printStackTrace();
		}

		/** BoneCP连接池配置 */
		BoneCPConfig bconf = new BoneCPConfig();
		/** 用户名 */
		bconf.setUsername(username);
		/** 密码 */
		bconf.setPassword(pwd);
		/** 数据库jdbcurl路径及参数 */
		bconf.setJdbcUrl(jdbcurl + param);
		/** 每个分区的连接数及增量 */
		bconf.setMinConnectionsPerPartition(5);
		// Each partition starts with 5 connections and grows 5 at a time when exhausted, so it
		// reaches the cap of 10 in one step.
		bconf.setMaxConnectionsPerPartition(10);
		bconf.setAcquireIncrement(5);

		try {
			
			dataBase = new BoneCP(bconf);
		} catch (SQLException e) {
			throw new IllegalStateException("无法创建BoneCP连接池", e);
		}

		/** 创建BoneCP数据源 */
		dataSource = new BoneCPDataSource(bconf);
		
		// Runs after dataSource is assigned, so the test query's getConnection call sees it
		// non-null and does not re-enter initialization.
		main(null);
	}
	
	private static Properties loadProperties(String fileName) {

		Properties props = new Properties();
		InputStream inputStream = null;

		try {
			
			// Resolved against the working directory; a failure here is ignored so that the
			// classpath lookup below is tried next.
			inputStream = new FileInputStream(fileName);
		} catch (Exception e) {
			
		}

		if (inputStream == null) {
			
			try {
				inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(fileName);
			} catch (Exception e) {
				
			}

					
		}

		// Neither the file nor the classpath resource was found.
		if (inputStream == null) {
			
			System.out.println("无法加载properties配置文件：" + fileName);

			return null;
		}

		try {
		
			props.load(inputStream);
		} catch (IOException e) {
			
			e.printStackTrace();

			return null;
		} finally {
			// Closes the stream whether or not loading succeeded.
			try {
				inputStream.close();
			} catch (IOException e) {
				
			}
		}
	
		return props;
	}

	/**
	 * 得到数据库对象的连接。
	 * 
	 * @return 连接对象
	 * @throws SQLException
	 */
	public static Connection getConnection() throws SQLException {

		if (dataSource == null){

			initDataSource();
		}

		// Connections come from the BoneCP pool, not from the BoneCPDataSource that getDataSource
		// returns.
		return dataBase.getConnection();
	}

	public static BoneCPDataSource getDataSource(){

		return dataSource;
	}
	public static ResultSet executeQuery(String sql) throws SQLException {

		return getConnection().createStatement().executeQuery(sql);
	}
	
	
	/**
	 * Runs "select uuid()" and logs each returned value at warning level.
	 */
	public static void main(String[] args) {

		try {
			
			ResultSet rs = DataBaseUtil.executeQuery("select uuid() ");
			while (rs.next()) {
				
				logger.warning("DB test uuid: " + rs.getString(1));
			}
		} catch (SQLException e1) {
			e1.printStackTrace();
		}
	}
}
