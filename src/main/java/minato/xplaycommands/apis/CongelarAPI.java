/*
 * Keeps the names of frozen players in a static in-memory list, and estaCongelado answers from
 * that list alone. Congelar and Descogelar change the list. When the Congelados.Players setting is
 * on, they also write a status text for the player into the players file and save it.
 */
package minato.xplaycommands.apis;

import java.util.ArrayList;

import minato.xplaycommands.main.Main;

import org.bukkit.entity.Player;

public final class CongelarAPI {

	
	/**
	 * Holds player names rather than Player objects, so membership is by name, and getCongelados
	 * returns this same list.
	 */
	private static ArrayList<String> congelados = new ArrayList<>();
	
	
	
	  public static void Descogelar(Player p, String descongelar) {
		  congelados.remove(p.getName());
			 if(Main.cf.getBoolean("Congelados.Players")) {
				 try {
					Main.getPlayers().set("Congelar. " + p.getName(), descongelar);
					Main.savePlayers();
				} catch (Exception e) {
				}
				 
			 }
		  
	  }
	  
	  /**
	   * Adds the name without checking for it first, so a repeat call stores it twice and a single
	   * Descogelar would leave one copy; the freeze command tests estaCongelado before calling.
	   */
	  public static void Congelar(Player p, String congelar) {
		  congelados.add(p.getName());
			 if(Main.cf.getBoolean("Congelados.Players")) {
				 try {
					Main.getPlayers().set("Congelar. " + p.getName(), congelar);
					Main.savePlayers();
				} catch (Exception e) {
				}
				 
			 }
		  
	  }

	  public static boolean estaCongelado(Player p) {
	   return CongelarAPI.congelados.contains(p.getName());
	  }

      
	  public static ArrayList<String> getCongelados() {
	   return congelados;
	  }

	  public static void setCongelados(final ArrayList<String> congelados) {
	   CongelarAPI.congelados = congelados;
	  }
	
	
	  
	  
	  
}
