/*
 * Extends the standard DSTU3 FamilyMemberHistory with one optional extension element,
 * aliveIndicator, held as free text. HAPI reads and writes it by reflection.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Extension;
import ca.uhn.fhir.model.api.annotation.ResourceDef;

import org.hl7.fhir.dstu3.model.StringType;

@ResourceDef(profile = "http://selvanor.com/fhir/resources/FamilyMemberHistory")
public class FamilyMemberHistory extends org.hl7.fhir.dstu3.model.FamilyMemberHistory {

	/**
	 * Free-text StringType with max 1. The getter returns null when it is absent, and no values
	 * are checked.
	 */
	@Child(name = "aliveIndicator", type = { StringType.class }, order = 1, min = 0, max = 1, modifier = false)
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/FamilyMemberHistory-aliveIndicator", isModifier = false, definedLocally = true)
	private StringType aliveIndicator;
	
	public StringType getAliveIndicator() {
		return aliveIndicator;
	}
	
	public void setAliveIndicator(StringType aliveIndicator) {
		this.aliveIndicator = aliveIndicator;
	}

}
