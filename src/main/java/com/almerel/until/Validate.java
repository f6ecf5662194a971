package com.almerel.until;

/**
 * Checks of user input.
 */
public class Validate {
	private static final int[] WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
	private static final String CHECK_CHARACTERS = "10X98765432";

	/**
	 * A resident ID card number: 15 digits, or 17 digits and the check character of their weighted
	 * sum (X stands for 10).
	 */
	public static boolean validateCard(String card) {
		if (card.matches("\\d{15}")) {
			return true;
		}
		if (!card.matches("\\d{17}[0-9Xx]")) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (card.charAt(i) - '0') * WEIGHTS[i];
		}
		return Character.toUpperCase(card.charAt(17)) == CHECK_CHARACTERS.charAt(sum % 11);
	}
}
