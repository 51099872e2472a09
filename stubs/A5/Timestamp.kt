// Stand-in for Firebase's Timestamp under its shrunk name.
package A5

typealias q_2 = com.google.firebase.Timestamp
