/*
 * Declares Account as an interface with no members of its own.
 */
package account

interface Account
