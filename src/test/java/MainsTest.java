/*
 * Runs each of two main methods with System.out redirected into a buffer and compares what it
 * printed, with line endings reduced to \n.
 */
import static org.junit.Assert.assertEquals;

import game.engine.PlayGround;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MainsTest {

	private static String printed(Runnable main) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			main.run();
		} finally {
			System.setOut(out);
		}
		// The old stream is restored in finally, so a main that throws does not leave later tests
		// printing into the buffer; removing \r lets "\n" match output written with a \r\n line
		// separator.
		return bytes.toString().replace("\r", "");
	}

	@Test
	public void tzempPrintsHallo() {
		assertEquals("hallo\n", printed(() -> TZemp.main(new String[0])));
	}

	@Test
	public void playGroundMainPrintsTheMonstersMove() {
		// the monster at (2, 2) already stands next to the hero at (2, 3): it keeps its cell
		assertEquals("true\n2 target 2\n", printed(() -> PlayGround.main(new String[0])));
	}
}
