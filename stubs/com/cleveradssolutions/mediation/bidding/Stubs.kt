// Stand-in for the CAS mediation SDK's bidding classes (not the real library): only the members the
// app calls.
package com.cleveradssolutions.mediation.bidding

class b_2(val bid: Double)
