package me.QuaroLio.Lobby.Module;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import me.QuaroLio.Lobby.Main;

/**
 * The connection to the MySQL server, set up by Main when mysql.enable is true.
 */
public class MySQL {
	
	public static Connection con;
	
	/**
	 * Uses the MySQL driver that the server carries.
	 */
	public static void connect(String host, String user, String pass, String database, int port) throws ClassNotFoundException, SQLException {
		Class.forName("com.mysql.jdbc.Driver");
		con = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database, user, pass);
	}
	
	public static void createTable(String name, String columns) {
		update("CREATE TABLE IF NOT EXISTS " + name + " (" + columns + ")");
	}
	
	/**
	 * An SQLException is written to errors.txt.
	 */
	public static void update(String sql) {
		try {
			Statement st = con.createStatement();
			st.executeUpdate(sql);
			st.close();
		} catch (SQLException e) {
			Main.instance.logError(e);
		}
	}
	
	public static boolean isActive() {
		try {
			return con != null && !con.isClosed();
		} catch (SQLException e) {
			return false;
		}
	}
	
}
