/*
 * Extends the DSTU3 Observation model with an approval date and a publishable flag, both carried
 * as extensions that HAPI FHIR fills and reads through the annotated fields; the accessors only
 * get and set them.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.Extension;
import ca.uhn.fhir.model.api.annotation.ResourceDef;

import org.hl7.fhir.dstu3.model.BooleanType;
import org.hl7.fhir.dstu3.model.DateTimeType;
import org.hl7.fhir.dstu3.model.Type;

/**
 * Vitals (Physical exam) - approvalDate extension
 */

@ResourceDef(profile="http://selvanor.com/fhir/resources/Observation")
public class Observation extends org.hl7.fhir.dstu3.model.Observation {

	//Observation - approvalDate extension
	@Child(name="approvalDate", type= DateTimeType.class)
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/physicalexam-approvalDate",definedLocally = true,isModifier = false)
	@Description(shortDefinition = "Approval Date", formalDefinition = "The date on which the Physical Exam record approved.")
	private Type approvalDate;
	
	/**
	 * BooleanType isPublishable extension of Observation
	 */
	@Child(name = "isPublishable", type = {BooleanType.class}, order = 2, min = 1)
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/observation-isPublishable", definedLocally = true, isModifier = false)
	@Description(shortDefinition = "Is Publishable status.", formalDefinition = "Signifies if the observation can be published to patient")
	private BooleanType isPublishable;
	
	/**
	 * @return approvalDate
	 */
	public Type getApprovalDate() {
		return approvalDate;
	}


	/**
	 * @param d approvalDate
	 */
	public void setApprovalDate(Type d) {
		// Accepts any Type, so nothing here limits the value to a date-time; getApprovalDate
		// returns exactly what was stored, and null clears it.
		this.approvalDate = d;
	}
	
	public BooleanType getIsPublishable() {
		return isPublishable;
	}

	/**
	 * Accepts null as well; this setter does not enforce the minimum of one that the annotation
	 * declares.
	 */
	public void setIsPublishable(BooleanType isPublishable) {
		this.isPublishable = isPublishable;
	}
  
}
