/*
 * Extends the DSTU3 Organization model with a flag for showing activity capture once an activity
 * completes. It also adds the resourcekey search parameter name and an ID type enum whose toString
 * gives a text label instead of the constant name.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.Extension;
import ca.uhn.fhir.model.api.annotation.ResourceDef;
import ca.uhn.fhir.model.api.annotation.SearchParamDefinition;

import org.hl7.fhir.dstu3.model.BooleanType;

@ResourceDef(profile = "http://selvanor.com/fhir/resources/Organization")
public class Organization extends org.hl7.fhir.dstu3.model.Organization {


	    /**
	     * Holds at most one value and is included in summary output; null means the flag is unset.
	     */
	    @Child(name = "showActivityCapture", type = {BooleanType.class}, order = 7, min = 0, max = 1, modifier = true, summary=true)
	    @Description(shortDefinition = "Show Activity Capture on completion on Activity")
	    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/department-showActivityCapture",definedLocally = true,isModifier = false)    
	    protected BooleanType showActivityCapture;
	      
	    /**
	     * SEARCH PARAM CONSTANTS
	     */
		//RESOURCEKEY (Given a resource as key, all departments associated with given resource)
		@SearchParamDefinition(name="resourcekey", path="Department.resourcekey", description="Search all Departments of the given resource", type = "reference")
		public static final String SP_RESOURCEKEY = "resourcekey";
		

	    
		public BooleanType getShowActivityCapture() {
			return showActivityCapture;
		}

		public void setShowActivityCapture(BooleanType showActivityCapture) {
			this.showActivityCapture = showActivityCapture;
		}



		public enum IDType {
		    RadOncId;

		    /**
		     * RadOncId.toString() gives "RadOnc-Id". The trailing "?" is reached only if a
		     * constant is added without a matching case, and Java needs that return because the
		     * switch has no default.
		     */
		    @Override
			public String toString() {	
		    	switch(this) {
				case RadOncId: 
					return "RadOnc-Id";
		    	}	
		        return "?";
			}
		}
		
  
}
