/**
 * Stand-alone entry point that only prints a fixed greeting to standard output.
 */
public class TZemp {

	public static void main(String[] args) {
		System.out.println("hallo");
		}
}
