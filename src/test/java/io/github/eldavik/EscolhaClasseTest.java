/*
 * Checks the class-choosing plug-in end to end by giving it console lines through the stub server
 * and comparing all printed text. Before each test a new Server loads the plug-in from plugin.yml
 * and two players join. The run helper feeds lines one by one and returns only the output they
 * produced. Player messages come back tagged "[name] " and console messages come back untagged.
 * The list line shows each player's team prefix, name, custom name, location and inventory, which
 * is how a chosen or reset class is seen.
 */
package io.github.eldavik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Starts the plug-in through the stand-in server, as its console does, and acts as players do. */
class EscolhaClasseTest {
	/**
	 * Holds every line printed by the server, the players and the console; JUnit makes a new
	 * instance for each test, so no output carries over.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@BeforeEach
	void start() throws Exception {
		// The constructor also points Bukkit's static server at this instance, which the last test
		// relies on.
		server = new Server(new PrintStream(out, true, "UTF-8"));
		run("join Ana", "join Bia");
	}

	private String run(String... lines) throws Exception {
		// Resetting first drops the join greetings and any earlier output, so the result holds
		// only what these lines printed.
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString("UTF-8");
	}

	@Test
	void escolheClasse() throws Exception {
		assertEquals("[Ana] Você agora é um guerreiro.\n", run("Ana /guerreiro"));
		// The §8 prefix and the custom name "guerreiro" in the list line show that the team and
		// the name were both set.
		assertTrue(run("list").startsWith("§8GUERREIRO Ana guerreiro world 0.0 64.0 0.0 []\n"));
		assertTrue(run("Bia /guerreiro").endsWith("[Bia] §cJá existe um guerreiro. Por favor, escolha outra classe\n"));
		assertEquals("[Ana] §cErro: §fVocê já possui uma classe, quando você morrer ela será resetada.\n", run("Ana /fazendeiro"));
		// The console's tag is empty, so its answer has no "[name] " in front.
		assertEquals("Somente jogadores podem usar este comando.\n", run("console /fazendeiro"));
	}

	@Test
	void reiEPrincipeSomenteDono() throws Exception {
		assertEquals("[Ana] Somente o dono pode ser o Rei\n", run("Ana /rei"));
		assertEquals("[Bia] Somente o subdono pode ser o Principe\n", run("Bia /principe"));
		// Only players joined under these names get the king and prince roles; the first two
		// players are refused above.
		run("join JogadorDono", "join JogadorSubdono");
		assertEquals("[JogadorDono] Você agora é o rei.\n", run("JogadorDono /rei"));
		assertEquals("[JogadorSubdono] Você agora é o príncipe.\n", run("JogadorSubdono /principe"));
	}

	@Test
	void minhaClasseEClasses() throws Exception {
		assertEquals("[Ana] Você ainda não possui uma classe. digite /classes e escolha uma.\n", run("Ana /minhaclasse"));
		run("Ana /alquimista");
		assertEquals("[Ana] Você é um: §5ALQUIMISTA \n", run("Ana /minhaclasse"));
		assertEquals("[Bia] Classes disponíveis:\n[Bia] §8GUERREIRO \n[Bia] §5ALQUIMISTA \n[Bia] §2FAZENDEIRO \n[Bia] §6REI \n"
				+ "[Bia] §ePRINCIPE \n[Bia] §7COMANDANTE \n[Bia] §1COMERCIANTE \n[Bia] §bCURANDEIRO \n[Bia] §4CAÇADOR \n"
				+ "[Bia] Digite /minhaclasse para saber sua classe depois de escolher.\n", run("Bia /classes"));
		assertEquals("Somente jogadores podem usar este comando.\n", run("console /classes"));
	}

	@Test
	void entrada() throws Exception {
		assertEquals("Player: Caio Logando!\n[Caio] Bem vindo ao servidor, jogue de acordo com as regras. Em caso de dúvidas fale com um"
				+ " dos moderadores no discord do servidor.\n", run("join Caio"));
	}

	@Test
	void morteResetaClasse() throws Exception {
		run("Ana /curandeiro");
		// The kill line sets health to 0, which fires the death event; afterwards the list shows
		// no prefix, a null custom name, and the class free to choose again.
		assertEquals("Ana Morreu.\n", run("kill Ana"));
		assertTrue(run("list").startsWith("Ana null world 0.0 64.0 0.0 []\n"));
		assertEquals("[Ana] Você agora é um curandeiro.\n", run("Ana /curandeiro"));
	}

	@Test
	void camaMataELimpaInventario() throws Exception {
		// The item is given first, so the empty [] in the later list shows that entering the bed
		// cleared the inventory.
		run("give Ana espada", "Ana /cacador");
		assertEquals("Ana Morreu.\n", run("bed Ana"));
		assertTrue(run("list").startsWith("Ana null world 0.0 64.0 0.0 []\n"));
	}

	@Test
	void pontoTeleporta() throws Exception {
		assertTrue(run("move Ana 10031.9 70 333.5", "list").startsWith("Ana null world 10031.9 70.0 333.5 []"));
		// The first move stays where it was asked. The move to x 10040 lands at 4983 86 941,
		// because the stub applies the requested spot only when the listener did not teleport the
		// player.
		assertTrue(run("move Ana 10040 70 333", "list").startsWith("Ana null world 4983.0 86.0 941.0 []"));
	}

	@Test
	void tpPlayerToSetLocation() throws Exception {
		// Called directly with a null argument; the player is found through the static Bukkit
		// server, and 149 67 49 is the expected spot.
		new EscolhaClasseCommandExecutor(null).tpPlayerToSetLocation(Bukkit.getServer().getPlayer("Bia"));
		assertTrue(run("list").contains("Bia null world 149.0 67.0 49.0 []"));
	}
}
